/*
 * Validates server certificate chains by delegating to the first X509TrustManager that a
 * TrustManagerFactory produces, both during TLS and for explicit chain checks. SetHostName and
 * SetUserCAs must precede Initialize. A host name enables a hostname verifier, and a non-empty CA
 * map makes the factory trust only a keystore built from those PEM certificates.
 * checkServerTrusted verifies the leaf's host name and then calls the delegate, while Evaluate
 * calls the delegate on certificates collected by AppendPemCert. Client certificates are always
 * rejected.
 */
package io.agora.utils;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

class CryptoTrustManager implements X509TrustManager {
    /**
     * Certificates in the order they were appended; Evaluate passes this order to the delegate as
     * the chain.
     */
    private List<X509Certificate> certs_;
    private String host_name_;
    private X509TrustManager system_x509_tm_;
    private Map<String, String> user_cas_;
    private List<X509Certificate> user_root_certs_;
    private X509HostnameVerifier host_verifier_;

    /**
     * On Jelly Bean and older, the chain is checked without a host; newer releases wrap the
     * delegate in X509TrustManagerExtensions so the host name is checked too. The auth type is
     * always "RSA".
     */
    private void checkServerTrustedInternal(X509Certificate[] chain) throws CertificateException {
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            system_x509_tm_.checkServerTrusted(chain, "RSA");
        } else {
            X509TrustManagerExtensions emanager = new X509TrustManagerExtensions(system_x509_tm_);
            emanager.checkServerTrusted(chain, "RSA", host_name_);
        }
    }

    CryptoTrustManager() {
        certs_ = new ArrayList<X509Certificate>();
        user_root_certs_ = new ArrayList<X509Certificate>();
    }

    /**
     * PEM strings that fail to import come back null and are skipped without error.
     */
    public void AddUserRootCerts(String[] pem_certs) {
        CryptoCertStore store = new CryptoCertStore();
        for(String cert : pem_certs) {
            CryptoCertification rcert = store.ImportCertFromPemString(cert);
            if(rcert != null) {
                user_root_certs_.add(rcert.Get());
            }
        }
    }

    void AppendPemCert(String pem_cert) {
        CryptoCertStore store = new CryptoCertStore();
        CryptoCertification cc_cert = store.ImportCertFromPemString(pem_cert);
        if(cc_cert == null)
            return;
        X509Certificate cert = cc_cert.Get();
        certs_.add(cert);
    }

    /**
     * Returns false if there is no delegate, if the chain is rejected, or if any exception occurs.
     */
    boolean Evaluate() {
        try {
            X509Certificate[] cert_chains = new X509Certificate[certs_.size()];
            certs_.toArray(cert_chains);
            if (system_x509_tm_ == null) {
                return false;
            }

            checkServerTrustedInternal(cert_chains);
            return true;
        }catch (Exception e) {
            return false;
        }
    }

    public boolean Initialize() {
        try {
            if(host_name_ != null) {
                host_verifier_ = new BrowserCompatHostnameVerifier();
            }

            KeyStore store = null;
            // With a null or empty map, the store stays null and tmf.init(null) falls back to the
            // platform's default trust anchors. Otherwise each map key becomes the alias, and
            // entries whose PEM fails to import are skipped.
            if(user_cas_ != null && !user_cas_.isEmpty()) {
                store = KeyStore.getInstance(KeyStore.getDefaultType());
                store.load(null);

                CryptoCertStore lcert_store = new CryptoCertStore();
                for(Map.Entry<String,String> entry : user_cas_.entrySet()) {
                    CryptoCertification cc_cert = lcert_store.ImportCertFromPemString(entry.getValue());
                    if(cc_cert == null)
                        continue;
                    store.setCertificateEntry(entry.getKey(), cc_cert.Get());
                }
            }

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(store);

            TrustManager systtms[] = tmf.getTrustManagers();
            // Keeps the first X509TrustManager; if none exists, the field stays null and every
            // later check fails, although Initialize still returns true.
            for(TrustManager systm : systtms) {
                if(systm instanceof X509TrustManager) {
                    system_x509_tm_ = (X509TrustManager)systm;
                    break;
                }
            }

            return true;
        } catch(Exception ex) {
            return false;
        }
    }

    public void SetHostName(String host_name) {
        host_name_ = host_name;
    }

    public void SetUserCAs(Map<String, String> user_cas) {
        user_cas_ = user_cas;
    }

    /**
     * Rejects every client chain unconditionally.
     */
    public void checkClientTrusted(X509Certificate[] ax509certificate, String s) throws CertificateException {
         throw new CertificateException();
    }

    public void checkServerTrusted(X509Certificate[] ax509certificate, String s) throws CertificateException {
        if(ax509certificate.length == 0) {
            throw new CertificateException();
        }

        // check if virtual host name is ok
        if(host_verifier_ != null) {
            try {
                host_verifier_.verify(host_name_, ax509certificate[0]);
            } catch(Exception e) {
                throw new CertificateException();
            }
        }

        if(system_x509_tm_ == null) {
            throw new CertificateException();
        }

        checkServerTrustedInternal(ax509certificate);
    }

    /**
     * Reports no accepted issuers.
     */
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[]{};
    }
}
