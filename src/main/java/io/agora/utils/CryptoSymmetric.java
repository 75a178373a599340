/*
 * Wraps javax.crypto Cipher for one-shot symmetric encryption and decryption of ByteBuffers.
 * SetCipher must be called first: it stores the transformation prefix and derives whether an IV is
 * needed and whether GCM parameters apply. SetKey then builds the key with that same string as its
 * algorithm name. Encrypt and Decrypt add a padding suffix to the prefix, copy the IV out of its
 * buffer and call doCommonJob, which creates a new Cipher on every call and returns the byte
 * count, with 0 also meaning failure.
 */
package io.agora.utils;

import android.os.Build;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoSymmetric {
    private SecretKeySpec key;
    private String cipher;
    /**
     * Both flags come from substring checks in SetCipher: no "ECB" means an IV is needed, and
     * "GCM" selects GCM parameters.
     */
    private Boolean isIvRequired;
    private Boolean isGcm;
    private long blockSize;
    private boolean padding;

    /**
     * Tag length in bytes; on releases older than KitKat it is the only tag length GCM calls
     * accept.
     */
    static final int defaultGcmAuthTagLen = 16;

    /**
     * For GCM, data_out must hold the input minus the tag, e.g. 100 input bytes with a 16-byte tag
     * need capacity 84. Output first goes to a scratch buffer 256 bytes larger than data_out's
     * room, so extra output cannot overflow the caller's buffer.
     */
    public int Decrypt(ByteBuffer data_in, ByteBuffer ar, ByteBuffer aad, ByteBuffer data_out, int tagLen) {
        if(isGcm && data_out.capacity() < (data_in.remaining() - tagLen)) {
            return 0;
        }

        ByteBuffer outputBuffer = ByteBuffer.allocate(data_out.remaining() + 256);

        String cipherName = cipher;
        if(padding) {
            cipherName = cipherName + "PKCS5Padding";
        } else {
            cipherName = cipherName + "NoPadding";
        }

        byte[] iv = null;
        // Reads all remaining IV bytes and advances the buffer; a null or empty buffer leaves iv
        // null, which doCommonJob rejects for non-ECB modes.
        if(ar != null && ar.hasRemaining()) {
            iv = new byte[ar.remaining()];
            ar.get(iv);
        }

        int outputLength = doCommonJob(cipherName, data_in, iv, aad, outputBuffer, tagLen, Cipher.DECRYPT_MODE);
        if(outputLength != 0) {
            int copyLength = data_out.remaining();
            if(copyLength > outputLength) {
                copyLength = outputLength;
            }

            // doFinal left the position after the output, so rewinding lets the copy start at byte
            // 0.
            outputBuffer.rewind();
            byte[] output = new byte[copyLength];
            outputBuffer.get(output, 0, copyLength);
            data_out.put(output, 0, copyLength);
        }
        // Returns the full decrypted length, which can exceed the bytes copied when data_out is
        // smaller.
        return outputLength;
    }

    /**
     * For GCM, capacity must cover the input plus the tag, e.g. 100 bytes with a 16-byte tag need
     * 116. Output is written straight into data_out.
     */
    public int Encrypt(ByteBuffer data_in, ByteBuffer ar, ByteBuffer ad, ByteBuffer data_out, int tagLen) {
        if(isGcm && data_out.capacity() < (data_in.remaining() + tagLen)) {
            return 0;
        }
        if(data_out.capacity() < data_in.remaining()) {
            return 0;
        }
        
        String cipherName = cipher;
        if(padding) {
            cipherName = cipherName + "PKCS5Padding";
        } else {
            cipherName = cipherName + "NoPadding";
        }

        byte[] iv = null;
        if(ar != null && ar.hasRemaining()) {
            iv = new byte[ar.remaining()];
            ar.get(iv);
        }

        return doCommonJob(cipherName, data_in, iv, ad, data_out, tagLen, Cipher.ENCRYPT_MODE);
    }

    /**
     * Performs no validation and always returns true.
     */
    public boolean SetCipher(String cipher, long blockSize, boolean padding) {
        this.cipher = cipher;
        this.isIvRequired = !cipher.contains("ECB");
        this.isGcm = cipher.contains("GCM");
        this.blockSize = blockSize;
        this.padding = padding;
        return true;
    }

    public boolean SetKey(ByteBuffer keyBuffer) {
        // Fails until SetCipher has set a cipher string, because that string is also the key's
        // algorithm name.
        if(TextUtils.isEmpty(cipher)) {
            return false;
        }

        byte[] keybuff = new byte[keyBuffer.remaining()];
        keyBuffer.get(keybuff);

        try{
            key = new SecretKeySpec(keybuff, cipher);
        } catch(Exception ex) {
            return false;
        }

        return true;
    }

    /**
     * Any exception returns 0, so a failure cannot be told apart from a legitimate empty result.
     */
    public int doCommonJob(String cipherName, ByteBuffer data_in, byte[] ar, ByteBuffer aad, ByteBuffer data_out, int tagLen, int mode) {
        try {
            Cipher oCipher = Cipher.getInstance(cipherName);
            if(oCipher == null) {
                return 0;
            }

            if(isIvRequired) {
                if(ar == null) {
                    return 0;
                }

                boolean okGcm = false;
                if(isGcm) {
                    // GCMParameterSpec is used only from KitKat on; on older releases, only the
                    // default tag length continues, with a plain IvParameterSpec.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        GCMParameterSpec spec = new GCMParameterSpec(tagLen * 8, ar);
                        oCipher.init(mode, key, spec);
                        okGcm = true;
                    } else {
                        // can not support gcm mode.
                        if(tagLen != defaultGcmAuthTagLen) {
                            return 0;
                        }

                        // fall back to a plain IV spec with the default tag length.
                    }
                }

                if(!okGcm) {
                    IvParameterSpec spec = new IvParameterSpec(ar);
                    oCipher.init(mode, key, spec);
                }
            } else {
                oCipher.init(mode, key);
            }

            // set aad to cipher.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (aad != null && aad.remaining() != 0)) {
                int aadLen = aad.remaining();
                byte[] aadbuf = new byte[aadLen];
                aad.get(aadbuf);
                oCipher.updateAAD(aadbuf, 0, aadLen);
            }

            // Returns the bytes written into data_out and advances both buffers.
            return oCipher.doFinal(data_in, data_out);
        } catch(Exception ex) {
            return 0;
        }
    }
}
