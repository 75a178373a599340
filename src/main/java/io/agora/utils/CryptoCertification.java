/*
 * Wraps one X.509 certificate and exposes its DER encoding and issuer name, a host name check and
 * RSA signature checks against its public key.
 */
package io.agora.utils;

import java.nio.ByteBuffer;
import java.security.Signature;
import java.security.cert.X509Certificate;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

class CryptoCertification {
    private X509Certificate cert_ = null;

    public CryptoCertification(X509Certificate cert) {
        cert_ = cert;
    }

    /**
     * Returns a direct buffer holding the DER encoding, or null if encoding fails.
     */
    public ByteBuffer Export() {
        byte[] bytes;
        try {
            bytes = cert_.getEncoded();
        } catch (Exception e) {
            return null;
        }

        ByteBuffer bytes_buffer = ByteBuffer.allocateDirect(bytes.length);
        bytes_buffer.put(bytes);
        return bytes_buffer;
    }

    public X509Certificate Get() {
        return cert_;
    }

    public String GetIssuerName()
    {
        return cert_.getIssuerX500Principal().getName();
    }

    /**
     * Applies the Apache browser-compatible rules, matching the host against the subject
     * alternative names and common name with wildcard support. A mismatch throws and yields false.
     */
    public boolean VerifyHost(String host)
    {
        X509HostnameVerifier verifier = new BrowserCompatHostnameVerifier();
        try {
            verifier.verify(host, cert_);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads both buffers to their ends, then tries SHA256withRSA and then SHA256withRSA/PSS, and
     * returns true on the first that verifies. An empty buffer, or no available algorithm that
     * verifies, gives false.
     */
    public boolean VerifySignature(ByteBuffer data, ByteBuffer signature)
    {
        if (!data.hasRemaining() || !signature.hasRemaining()) return false;

        byte[] data_bytes = new byte[data.remaining()];
        data.get(data_bytes);

        byte[] signature_bytes = new byte[signature.remaining()];
        signature.get(signature_bytes);

        // signature algorithm with RSA
        Signature[] sig_algorithms = new Signature[2];
        for (int i = 0;i < sig_algorithms.length;i++) sig_algorithms[i] = null;
        // An algorithm the provider lacks stays null and the loop below skips it.
        try {
            sig_algorithms[0] = Signature.getInstance("SHA256withRSA");
        } catch(Exception e) { }
        try {
            sig_algorithms[1] = Signature.getInstance("SHA256withRSA/PSS");
        } catch(Exception e) { }

        if (cert_.getPublicKey() == null) return false;

        for (int i = 0;i < sig_algorithms.length;i++) {
            if (sig_algorithms[i] == null) continue;
            try {
                sig_algorithms[i].initVerify(cert_);
                sig_algorithms[i].update(data_bytes);
                if (sig_algorithms[i].verify(signature_bytes)) return true;
            } catch (Exception e) { }
        }

        return false;
    }
}
