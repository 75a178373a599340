package io.agora.utils;

import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;

class CryptoAsymmetric {
    protected static final String LOG_TAG = "Asymmetric";
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    public CryptoAsymmetric() {

    }

    /**
     * the cipher operation process
     *
     * @param cipher_name the cipher algorithm name
     * @param mode the cipher operation mode
     * @param key the algorithm key
     * @param block_size the key size in bytes
     * @param input the buffer of input data
     * @param output the buffer of output data
     * @return the number of performed bytes
     */
    private long CipherOperation(String cipher_name, int mode, Key key, long block_size, ByteBuffer input, ByteBuffer output) {
        // Returns 0 for a null key or an empty input; any cipher failure, including an output
        // buffer too small, also yields 0, so 0 cannot tell an error apart from no work.
        if (key == null || input == null || !input.hasRemaining()) return 0;

        try {
            Cipher cipher = Cipher.getInstance(cipher_name);
            if (cipher == null) return 0;

            cipher.init(mode, key);
            return cipher.doFinal(input, output);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * transform public key from ECC public key of ASN format to X509 DER format
     *
     * @param pub_key_asn the public key of ASN format
     * @return the public key of X509 DER format
     */
    public static String ECCPublicKeyAsnToDer(ByteBuffer pub_key_asn) {
        final String LOG_TAG = "ECCPublicKeyAsnToDer";

        // The input is expected to be an uncompressed point: one 0x04 byte followed by X and Y of
        // equal length.
        byte first_byte = pub_key_asn.get();
        if (first_byte != 0x04) {
            Log.e(CryptoAsymmetric.LOG_TAG, LOG_TAG + ": Import public key failed, first byte must be 0x04 but we got " + first_byte);
            return "";
        }

        int asn_key_len = pub_key_asn.remaining();
        // The remaining bytes are split evenly; for example, 64 bytes give 32-byte coordinates,
        // that is 256 bits, which selects secp256r1.
        int ecc_key_len = asn_key_len / 2;

        byte[] key_affine_x = new byte[ecc_key_len];
        byte[] key_affine_y = new byte[ecc_key_len];
        pub_key_asn.get(key_affine_x);
        pub_key_asn.get(key_affine_y);

        long pub_key_bits_len = ecc_key_len * 8;
        long ecc_curve_len_bits = 0;

        // Coordinates shorter than 256 bits map to 0, and no curve is chosen for that case below.
        if (pub_key_bits_len < 256) ecc_curve_len_bits = 0;
        else if (pub_key_bits_len < 384) ecc_curve_len_bits = 256;
        else if (pub_key_bits_len < 512) ecc_curve_len_bits = 384;
        else ecc_curve_len_bits = 521;

        ECPublicKey pub_key = null;
        try {
            BigInteger affine_x = GetFromByteArray(key_affine_x);
            BigInteger affine_y = GetFromByteArray(key_affine_y);
            ECPoint ecc_point = new ECPoint(affine_x, affine_y);

            String curve_name = null;
            if (ecc_curve_len_bits == 256) curve_name = "secp256r1";
            else if (ecc_curve_len_bits == 384) curve_name = "secp384r1";
            else if (ecc_curve_len_bits == 521) curve_name = "secp521r1";
            else return "";

            AlgorithmParameters algorithm_parameters = AlgorithmParameters.getInstance("EC");
            algorithm_parameters.init(new ECGenParameterSpec(curve_name));
            ECParameterSpec param_spec = algorithm_parameters.getParameterSpec(ECParameterSpec.class);
            ECPublicKeySpec pub_key_spec = new ECPublicKeySpec(ecc_point, param_spec);

            KeyFactory key_factory = KeyFactory.getInstance("EC");
            pub_key = (ECPublicKey)key_factory.generatePublic(pub_key_spec);
        } catch (Exception e) {
            Log.e(CryptoAsymmetric.LOG_TAG, LOG_TAG + ": Import public key failed:\n\t" + e.getMessage());
            return "";
        }

        byte[] export_der = null;
        try {
            export_der = pub_key.getEncoded();
        } catch (Exception e) {
            Log.e(CryptoAsymmetric.LOG_TAG, LOG_TAG + ": Import public key failed:\n\t" + e.getMessage());
        }

        if (export_der == null) return "";

        String pub_der_base64 = new String(Base64.encode(export_der, Base64.NO_WRAP));
        return pub_der_base64;
    }

    /**
     * transform public key from X509 DER format to ECC with raw bytes.
     *
     * @param pub_key_der the public key with base64 encoded X509 DER string
     * @return the public key with ECC raw format
     */
    public static ByteBuffer ECCPublicKeyDerToAsn(String pub_key_der) {
        final String LOG_TAG = "ECCPublicKeyDerToAsn";
        ByteBuffer res_buffer = null;

        if (pub_key_der == null || pub_key_der.isEmpty()) return null;

        byte[] pub_der_bytes = null;
        X509EncodedKeySpec x509Spec = null;
        try {
            // Line breaks are stripped so that PEM-style wrapped Base64 decodes as one block.
            pub_der_bytes = Base64.decode(pub_key_der.replace("\r\n", "").replace("\n", ""), Base64.DEFAULT);
            x509Spec = new X509EncodedKeySpec(pub_der_bytes);
        } catch (Exception e) {
            Log.e(CryptoAsymmetric.LOG_TAG, LOG_TAG + ": Base64Decode failed:\n\t" + e.getMessage());
            return null;
        }

        ECPublicKey pub_key = null;
        try {
            KeyFactory key_factory = KeyFactory.getInstance("EC");
            pub_key = (ECPublicKey)key_factory.generatePublic(x509Spec);
            // The coordinates are left-padded with zero bytes to the curve size, so the buffer
            // always has the curve width.
            byte[] affine_x = GetFromBigInteger(pub_key.getW().getAffineX());
            byte[] affine_y = GetFromBigInteger(pub_key.getW().getAffineY());
            int field_len = (pub_key.getParams().getCurve().getField().getFieldSize() + 7) / 8;

            res_buffer = ByteBuffer.allocateDirect(field_len + 1 + field_len);
            res_buffer.put((byte)0x04);
            res_buffer.put(new byte[field_len - affine_x.length]);
            res_buffer.put(affine_x);
            res_buffer.put(new byte[field_len - affine_y.length]);
            res_buffer.put(affine_y);
        } catch (Exception e) {
            Log.e(CryptoAsymmetric.LOG_TAG, LOG_TAG + ": Export public key failed:\n\t" + e.getMessage());
            return null;
        }

        return res_buffer;
    }

    /**
     * Converts through hex so that the result carries no sign byte, unlike toByteArray; a value of
     * 0 gives the single byte 0x00.
     */
    private static byte[] GetFromBigInteger(BigInteger value) {
        String bi_string = value.toString(16);
        if (bi_string.length() % 2 != 0) bi_string = "0" + bi_string;
        int len = bi_string.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(bi_string.charAt(i), 16) << 4)
                    + Character.digit(bi_string.charAt(i+1), 16));
        }

        return data;
    }

    /**
     * The hex string is parsed as a positive value, so a high first byte is never read as
     * negative.
     */
    private static BigInteger GetFromByteArray(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        String hex_str = new String(hexChars);
        BigInteger big_int = new BigInteger(hex_str, 16);
        return big_int;
    }

    /**
     * decrypt the input data with specified cipher algorithm, and asymmetric key pair
     * @param cipher_name algorithm name of the cipher
     * @param key         algorithm key to be used
     * @param input       the buffer of data to decrypt
     * @param output      the out buffer of decrypted data
     * @return            the number of byte have been decrypted
     */
    public long Decrypt(String cipher_name, CryptoAsymKeyPair key, ByteBuffer input, ByteBuffer output) {
        if (key == null) return 0;
        // The block size passed here is only a parameter that CipherOperation ignores; the size
        // the Cipher works with comes from the key itself.
        return CipherOperation(cipher_name, Cipher.DECRYPT_MODE, key.getPrivateKey(), key.GetKeyLenBits() / 8, input, output);
    }

    /**
     * encrypt the input data with specified cipher algorithm, and asymmetric key pair
     * @param cipher_name algorithm name of the cipher
     * @param key         algorithm key to be used
     * @param input       the buffer of data to encrypt
     * @param output      the out buffer of encrypted data
     * @return            the number of byte have been encrypted
     */
    public long Encrypt(String cipher_name, CryptoAsymKeyPair key, ByteBuffer input, ByteBuffer output) {
        if (key == null) return 0;
        return CipherOperation(cipher_name, Cipher.ENCRYPT_MODE, key.getPublicKey(), key.GetKeyLenBits() / 8, input, output);
    }

    /**
     * Generate shared secret with local private key and remote public key
     * @param key_agreement_name algorithm name of key agreement
     * @param local_key          local key pair
     * @param remote_key         remote key pair
     * @param output             the output buffer of shared secret data
     * @return the number of secret bytes have been generated
     */
    public long ShareSecret(String key_agreement_name, CryptoAsymKeyPair local_key, CryptoAsymKeyPair remote_key, ByteBuffer output) {
        // Needs the local private key and the remote public key; the opposite halves of either
        // pair may be absent.
        if (local_key == null || remote_key == null || local_key.getPrivateKey() == null || remote_key.getPublicKey() == null) return 0;

        try {
            KeyAgreement key_agree = KeyAgreement.getInstance(key_agreement_name);
            if (key_agree == null) return 0;

            key_agree.init(local_key.getPrivateKey());
            key_agree.doPhase(remote_key.getPublicKey(), true);
            byte[] shared_secret = key_agree.generateSecret();
            // If output is too small, nothing is written, yet the secret length is still returned,
            // so a caller can size a buffer and call again.
            if (output.remaining() >= shared_secret.length) output.put(shared_secret);
            return shared_secret.length;
        } catch (Exception e) {
            return 0;
        }
    }
}
