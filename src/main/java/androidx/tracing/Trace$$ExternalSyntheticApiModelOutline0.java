/*
 * Static helpers that each call one Android platform constructor, returning a KeyGenParameterSpec
 * builder, a TracingConfig builder or a WebMessage; two no-argument methods have empty bodies.
 */
package androidx.tracing;

import android.security.keystore.KeyGenParameterSpec;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The alias and purposes flags go unchanged to the builder constructor; nothing is checked
     * here.
     */
    public static KeyGenParameterSpec.Builder m(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }

    public static TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    public static WebMessage m(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static void m_3() {
    }

    public static void m$1() {
    }
}
