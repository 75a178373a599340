/*
 * Holds one asymmetric key pair, or a public key alone, with an algorithm name and a bit length.
 * Keys come from generating a pair, importing base64 X.509 text or setting keys from elsewhere.
 * Import and set derive the name and length from the public key through ResetKeyProperties, while
 * generation stores the caller's values. ExportPublicKey writes the same text ImportPublicKey
 * reads.
 */
package io.agora.utils;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.X509EncodedKeySpec;

class CryptoAsymKeyPair {
    private PrivateKey priv_key_ = null;
    private PublicKey  pub_key_  = null;
    private String     name_     = null;
    private long       key_len_bits_ = 0;

    /**
     * Derives the name and length from the public key type, and a null key or one that is neither
     * RSA nor EC leaves the length at 0 and the name as it was. The toByteArray count includes a
     * sign byte, so a 2048-bit modulus gives 257 bytes, which is 2056 bits, and the ladder rounds
     * that down to 2048.
     */
    private void ResetKeyProperties() {
        key_len_bits_ = 0;

        if (pub_key_ instanceof RSAPublicKey) {
            name_ = "RSA";

            BigInteger modulus = ((RSAPublicKey) pub_key_).getModulus();
            byte[] modulus_bytes = modulus.toByteArray();
            long modulus_bytes_len = modulus_bytes.length;
            key_len_bits_ = modulus_bytes_len * 8;

            // round down to a supported key size
            if (key_len_bits_ < 512) key_len_bits_ = 256;
            else if (key_len_bits_ < 1024) key_len_bits_ = 512;
            else if (key_len_bits_ < 2048) key_len_bits_ = 1024;
            else if (key_len_bits_ < 3172) key_len_bits_ = 2048;
            else if (key_len_bits_ < 4096) key_len_bits_ = 3172;
            else if (key_len_bits_ < 8192) key_len_bits_ = 4096;
            else key_len_bits_ = 8192;
        } else if (pub_key_ instanceof ECPublicKey) {
            name_ = "EC";

            // For EC the length comes from the X coordinate, so a 33-byte value gives 264 bits and
            // maps to 256.
            ECPoint pub_point = ((ECPublicKey) pub_key_).getW();
            BigInteger pub_x = pub_point.getAffineX();
            byte[] pub_x_bytes = pub_x.toByteArray();
            long pub_x_bytes_len = pub_x_bytes.length;
            key_len_bits_ = pub_x_bytes_len * 8;

            // round down to a supported curve size
            if (key_len_bits_ < 256) key_len_bits_ = 0;
            else if (key_len_bits_ < 384) key_len_bits_ = 256;
            else if (key_len_bits_ < 512) key_len_bits_ = 384;
            else key_len_bits_ = 521;
        }
    }

    public CryptoAsymKeyPair() {

    }

    /**
     * Returns an empty string when no key is held or it has no encoding, and otherwise one line of
     * base64 over the X.509 DER form.
     */
    public String ExportPublicKey() {
        if (pub_key_ == null) return "";

        byte[] pub_der = null;
        try {
            pub_der = pub_key_.getEncoded();
        } catch (Exception e) {
            pub_der = null;
        }

        if (pub_der == null) return "";

        String pub_der_base64 = new String(Base64.encode(pub_der, Base64.NO_WRAP));
        return pub_der_base64;
    }

    /**
     * An unknown algorithm name returns false and keeps the old keys. On success the stored length
     * is the requested one, not one read back from the key.
     */
    public boolean GenerateKeyPair(String name, long key_len_bits) {
        KeyPairGenerator key_gen = null;
        try {
            key_gen = KeyPairGenerator.getInstance(name);
        } catch(Exception e) {
            return false;
        }

        key_gen.initialize((int)key_len_bits);
        KeyPair key_pair = key_gen.generateKeyPair();
        if (key_pair == null) {
            return false;
        }

        priv_key_ = key_pair.getPrivate();
        pub_key_ = key_pair.getPublic();
        name_ = name;
        key_len_bits_ = key_len_bits;
        return true;
    }

    public long GetKeyLenBits() {
        return key_len_bits_;
    }

    /**
     * State is cleared before parsing, so any failure leaves no keys and a length of 0. On success
     * the private key stays null, so only public-key operations can use the object.
     */
    public boolean ImportPublicKey(String algorithm_name, String pub_key_base64) {
        priv_key_ = null;
        pub_key_ = null;
        key_len_bits_ = 0;

        if (pub_key_base64 == null || pub_key_base64.isEmpty()) return false;

        try {
            byte[] pub_key_der = Base64.decode(pub_key_base64, Base64.DEFAULT);
            X509EncodedKeySpec pub_key_spec = new X509EncodedKeySpec(pub_key_der);

            KeyFactory key_factory = KeyFactory.getInstance(algorithm_name);
            pub_key_ = key_factory.generatePublic(pub_key_spec);
            priv_key_ = null;
        } catch (Exception e) {
            return false;
        }

        // ResetKeyProperties replaces this name with RSA or EC when the parsed key is one of those
        // types.
        name_ = algorithm_name;
        ResetKeyProperties();

        return true;
    }

    public void SetKeyPair(PrivateKey priv_key, PublicKey pub_key) {
        priv_key_ = priv_key;
        pub_key_ = pub_key;
        ResetKeyProperties();
    }

    public PrivateKey getPrivateKey() {
        return priv_key_;
    }

    public PublicKey getPublicKey() {
        return pub_key_;
    }
}
