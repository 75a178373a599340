/*
 * Loads X.509 certificates and key pairs through the Android key stores and the standard
 * certificate factory. Trusted roots come from the AndroidCAStore, which is opened once and cached
 * in a static field. Key entries come from an AndroidKeyStore opened on each call. Certificates
 * imported from raw DER bytes, a file or PEM text all go through ImportFromStream, which wraps the
 * first one parsed. Each public method catches failures and returns null or an empty list instead
 * of throwing.
 */
package io.agora.utils;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

class CryptoCertStore {
    /**
     * The cached system CA store is shared by all instances. It stays null after a failed load, so
     * the next call tries to load it again.
     */
    private static KeyStore root_ca_store_ = null;

    public CryptoCertStore() {

    }

    public static KeyStore AndroidCAStore() {
        if (root_ca_store_ != null) return root_ca_store_;

        KeyStore ks = null;
        try {
            ks = KeyStore.getInstance("AndroidCAStore");
            ks.load(null);
        } catch (Exception e) {
            ks = null;
        }

        root_ca_store_ = ks;
        return root_ca_store_;
    }

    /**
     * Parses certificates one after another while the stream reports bytes left and keeps only
     * X.509 ones. It returns the first, drops the rest and gives null for an empty stream. Parse
     * errors propagate to the callers, which turn them into null.
     */
    private CryptoCertification ImportFromStream(BufferedInputStream input_stream) throws CertificateException, IOException {
        CertificateFactory cert_factory = CertificateFactory.getInstance("X.509");
        if (cert_factory == null) return null;

        ArrayList<CryptoCertification> certs = new ArrayList<CryptoCertification>();
        while(input_stream.available() > 0) {
            Certificate cert = cert_factory.generateCertificate(input_stream);
            if (!(cert instanceof X509Certificate)) continue;
            certs.add(new CryptoCertification((X509Certificate)cert));
        }

        if (certs.size() == 0) return null;
        return certs.get(0);
    }

    /**
     * Lists the AndroidKeyStore aliases that hold keys and skips certificate-only entries.
     */
    public ArrayList<String> GetAllKeys() {
        try {
            ArrayList<String> aliases = new ArrayList<String>();

            KeyStore key_store = KeyStore.getInstance("AndroidKeyStore");
            if (key_store == null) return aliases;

            key_store.load(null);
            Enumeration<String> it_aliases = key_store.aliases();
            while(it_aliases.hasMoreElements()) {
                String a = it_aliases.nextElement();
                if (!key_store.isKeyEntry(a)) continue;
                aliases.add(a);
            }

            return aliases;
        } catch (Exception e) {
            return new ArrayList<String>();
        }
    }

    /**
     * Lists the aliases in the system CA store whose entries are X.509 certificates.
     */
    public ArrayList<String> GetAllTrustedCerts() {
        try {
            ArrayList<String> aliases = new ArrayList<String>();

            KeyStore key_store = AndroidCAStore();
            if (key_store == null) return aliases;

            Enumeration<String> it_aliases = key_store.aliases();
            while(it_aliases.hasMoreElements()) {
                String a = it_aliases.nextElement();
                if (!key_store.isCertificateEntry(a)) continue;

                Certificate cert = key_store.getCertificate(a);
                if (!(cert instanceof X509Certificate)) continue;

                aliases.add(a);
            }

            return aliases;
        } catch (Exception e) {
            return new ArrayList<String>();
        }
    }

    /**
     * Looks only in the system CA store, so aliases returned by GetAllKeys are not found here.
     */
    public CryptoCertification GetCertByName(String alias) {
        try {
            KeyStore key_store = AndroidCAStore();
            if (key_store == null) return null;

            Certificate cert = key_store.getCertificate(alias);
            if (cert == null) return null;
            if (!(cert instanceof X509Certificate)) return null;

            return new CryptoCertification((X509Certificate)cert);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The public half is read from the certificate stored with the private key, and SetKeyPair
     * then derives the name and length from it. An entry that is not a private key entry gives
     * null.
     */
    public CryptoAsymKeyPair GetKeyPairByName(String alias, String password) {
        try {
            KeyStore key_store = KeyStore.getInstance("AndroidKeyStore");
            key_store.load(null);

            KeyStore.Entry entry = key_store.getEntry(alias, null);
            if (entry == null) return null;
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) return null;

            PrivateKey priv_key = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
            PublicKey pub_key = ((KeyStore.PrivateKeyEntry)entry).getCertificate().getPublicKey();

            CryptoAsymKeyPair key_pair = new CryptoAsymKeyPair();
            key_pair.SetKeyPair(priv_key, pub_key);

            return key_pair;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Wraps the raw DER bytes in PEM markers before parsing. The DEFAULT flag breaks the base64
     * into lines ending in a newline, so the END marker starts on its own line.
     */
    public CryptoCertification ImportCertFromData(ByteBuffer cert_data) {
        try {
            byte[] bytes = new byte[cert_data.remaining()];
            cert_data.get(bytes);

            String der_base64 = new String(Base64.encode(bytes, Base64.DEFAULT));
            String der_digest_c = "-----BEGIN CERTIFICATE-----\n" + der_base64 + "-----END CERTIFICATE-----";
            byte[] der_bytes = der_digest_c.getBytes();
            ByteArrayInputStream stream = new ByteArrayInputStream(der_bytes);
            BufferedInputStream buffered_stream = new BufferedInputStream(stream);
            return ImportFromStream(buffered_stream);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The file may hold DER or PEM, and the try-with-resources block closes it on every path.
     */
    public CryptoCertification ImportCertFromFile(String file_path) {
        try (FileInputStream stream = new FileInputStream(file_path)) {
            BufferedInputStream buffered_stream = new BufferedInputStream(stream);
            return ImportFromStream(buffered_stream);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts the text to bytes with the platform default charset before parsing.
     */
    public CryptoCertification ImportCertFromPemString(String der_digest) {
        try {
            byte[] der_bytes = der_digest.getBytes();
            ByteArrayInputStream stream = new ByteArrayInputStream(der_bytes);
            BufferedInputStream buffered_stream = new BufferedInputStream(stream);
            return ImportFromStream(buffered_stream);
        } catch (Exception e) {
            return null;
        }
    }
}
