// Stand-in for the push SDK's pinning trust manager (outside code that no registry serves), written
// from the calls of the tree's app/push/PushApi: a server chain must pass the platform's checks and,
// when public keys are pinned (Base64 of the encoded key), hold one of them.
package push.net;

import android.util.Base64;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinnedTrustManager implements X509TrustManager {

    private final Set<String> keys;
    private final X509TrustManager platform;

    public PinnedTrustManager(Set keys) throws Exception {
        this.keys = keys;
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
            }
        }
        this.platform = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
        if (keys == null || keys.isEmpty()) {
            return;
        }
        for (X509Certificate certificate : chain) {
            String key = Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.NO_WRAP);
            if (keys.contains(key)) {
                return;
            }
        }
        throw new CertificateException("No pinned public key in the server's chain");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
