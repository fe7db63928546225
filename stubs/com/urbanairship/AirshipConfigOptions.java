/*
 * Stand-in for Airship's com.urbanairship.AirshipConfigOptions (push service, not served, not
 * rebuilt): the settings the app builds. Keys, icons and colours are accepted and not used, as
 * nothing here contacts a server or posts a notification; the enabled features are kept.
 */
package com.urbanairship;

public class AirshipConfigOptions {

    final PrivacyManager.Feature[] enabledFeatures;

    private AirshipConfigOptions(PrivacyManager.Feature[] enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public static class Builder {
        private PrivacyManager.Feature[] enabledFeatures = new PrivacyManager.Feature[0];

        public Builder setDevelopmentAppKey(String developmentAppKey) {
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            return this;
        }

        public Builder setNotificationLargeIcon(int notificationLargeIcon) {
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            return this;
        }

        public Builder setChannelCaptureEnabled(boolean channelCaptureEnabled) {
            return this;
        }

        public Builder setEnabledFeatures(PrivacyManager.Feature... enabledFeatures) {
            this.enabledFeatures = enabledFeatures;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(enabledFeatures);
        }
    }
}
