/*
 * Pairs a rules AI URL with a flag saying whether its modal was shown; only the flag can change
 * after construction.
 */
package com.lanrivel.model;

public class RulesAiAccess {
    private String rulesAiUrl;
    private boolean isModalShown;

    public RulesAiAccess(String rulesAiUrl, boolean isModalShown) {
        this.rulesAiUrl = rulesAiUrl;
        this.isModalShown = isModalShown;
    }

    public String getRulesAiUrl() {
        return rulesAiUrl;
    }

    public boolean isModalShown() {
        return isModalShown;
    }

    public void setModalShown(boolean modalShown) {
        isModalShown = modalShown;
    }

}
