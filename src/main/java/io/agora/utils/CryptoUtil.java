/*
 * Static crypto helpers: Base64 through android.util.Base64, SecureRandom buffer filling, PBKDF2
 * key derivation with a caller-named Mac as the PRF, and a cached check for platform EC support.
 * KeyDerivation copies the key and salt out of their buffers and calls pbkdf2GenerateDerivedKey.
 * That method computes ceil(dkLen/macLen) blocks, each through pbkdf2F, and KeyDerivation then
 * copies as many bytes as fit into the output buffer.
 */
package io.agora.utils;

import android.util.Base64;

import io.agora.base.internal.Logging;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * Null until the first checkCryptoSupport call, which caches the result for every later call.
     */
    private static Boolean mSystemCryptoSupport = null;

    public static byte[] Base64Decode(String inData) {
        // Strips CRLF and LF first, so line-wrapped input such as PEM bodies decodes.
        return Base64.decode(inData.replace("\r\n", "").replace("\n", ""), Base64.DEFAULT);
    }

    public static String Base64Encode(ByteBuffer inlizeBuff) {
        byte[] stageBuff = new byte[inlizeBuff.remaining()];
        inlizeBuff.get(stageBuff);
        // NO_WRAP yields a single line with no line breaks.
        return Base64.encodeToString(stageBuff, Base64.NO_WRAP);
    }

    /**
     * Fills exactly the remaining bytes and moves the buffer's position to its limit.
     */
    public static void GeneratorRandom(ByteBuffer inBuff) {
        SecureRandom random = new SecureRandom();
        byte[] buffer = new byte[inBuff.remaining()];
        random.nextBytes(buffer);
        inBuff.put(buffer);
    }

    /**
     * Returns false for a null or empty salt or output, or on any logged exception; a null or
     * empty key leaves password null, which the SecretKeySpec constructor rejects.
     */
    public static boolean KeyDerivation(String Alg, ByteBuffer Key, ByteBuffer salt, int iteration, ByteBuffer output) {
        if(salt == null || !salt.hasRemaining() || output == null || !output.hasRemaining())
            return false;

        try {
            byte[] s1 = new byte[salt.remaining()];
            salt.get(s1);

            byte[] password = null;
            if(Key != null && Key.hasRemaining()) {
                password = new byte[Key.remaining()];
                Key.get(password);
            }

            byte[] res = pbkdf2GenerateDerivedKey(Alg, password, s1, iteration, output.remaining());
            output.put(res, 0, Math.min(res.length, output.remaining()));
            return true;
        } catch(Exception ex) {
            Logging.e("KDF", "KDF fail with exception " + ex.getMessage());
            return false;
        }
    }

    /**
     * Returns true only if the EC parameters for secp256r1 resolve and an EC KeyFactory exists.
     */
    public static boolean checkCryptoSupport() {
        if(mSystemCryptoSupport == null) {
            try {
                AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                parameters.init(new ECGenParameterSpec("secp256r1"));
                ECParameterSpec ecSpec = parameters.getParameterSpec(ECParameterSpec.class);

                KeyFactory kf = KeyFactory.getInstance("EC");
                mSystemCryptoSupport = true;
            } catch(Exception e) {
                mSystemCryptoSupport = false;
            }
        }

        return mSystemCryptoSupport;
    }

    //-------------private function----------------//
    private static void pbkdf2F(Mac prf, byte[] s1, byte[] salt, int it, byte[] inc, byte[] out, int outOff) throws ShortBufferException {
        if (it == 0) {
            throw new IllegalArgumentException("iteration count must be at least 1.");
        }
        if (salt != null)
        {
            prf.update(salt, 0, salt.length);
        }
        prf.update(inc, 0, inc.length);

        // doFinal also resets the Mac, so the next update starts a fresh MAC under the same key.
        prf.doFinal(s1, 0);
        System.arraycopy(s1, 0, out, outOff, s1.length);
        for (int count = 1; count < it; count++)
        {
            prf.update(s1, 0, s1.length);
            prf.doFinal(s1, 0);
            for (int j = 0; j != s1.length; j++) {
                out[outOff + j] ^= s1[j];
            }
        }
    }

    // PBKDF2 key derivation using the given MAC as PRF.
    private static byte[] pbkdf2GenerateDerivedKey(String prf, byte[] key, byte[] salt, int iterationCount, int dkLen)
            throws NoSuchAlgorithmException, InvalidKeyException, ShortBufferException {
        Mac _prf = Mac.getInstance(prf);
        _prf.init(new SecretKeySpec(key, prf));
        byte[] s1 = new byte[_prf.getMacLength()];
        int macLen = _prf.getMacLength();
        // Rounds up to whole MAC blocks, e.g. dkLen 32 with a 20-byte MAC gives n = (32+19)/20 = 2
        // blocks and a 40-byte q.
        int n = (dkLen + macLen - 1) / (macLen);
        byte[] inc = new byte[4];
        byte[] q = new byte[n * (macLen)];
        int off = 0;

        for (int i = 1; i <= n; i++) {
            // Increment the value in 'inc'
            for (int j = 3; ++inc[j] == 0; j--);

            pbkdf2F(_prf, s1, salt, iterationCount, inc, q, off);
            off += macLen;
        }
        // Returns all n*macLen bytes, which can be more than dkLen; the caller trims the result.
        return q;
    }
}
