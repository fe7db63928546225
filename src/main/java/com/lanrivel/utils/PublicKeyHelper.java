/*
 * Turns a PEM-wrapped PKCS#1 RSA public key into a Java PublicKey by reading the DER directly. It
 * strips the armour and whitespace, Base64-decodes the rest, reads a SEQUENCE header, then reads
 * two INTEGERs for the modulus and exponent. A one-element int array serves as a cursor that
 * readHeader and readInteger both advance.
 */
package com.lanrivel.utils;

import android.util.Base64;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public class PublicKeyHelper {

    /**
     * Reads an RSA public key in PKCS#1 PEM form ("-----BEGIN RSA PUBLIC KEY-----", Base64 of the
     * DER SEQUENCE of modulus and public exponent), with or without line breaks.
     */
    public static PublicKey getPkcs1PublicKeyFromString(String key) throws GeneralSecurityException {
        String base64 = key.replace("-----BEGIN RSA PUBLIC KEY-----", "")
                .replace("-----END RSA PUBLIC KEY-----", "")
                .replaceAll("\\s", "");
        byte[] der;
        try {
            der = Base64.decode(base64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Base64 errors are rethrown as a key-spec error, so callers need only handle
            // GeneralSecurityException.
            throw new InvalidKeySpecException(e);
        }
        int[] offset = {0};
        // 0x30 is the DER SEQUENCE tag; its contents are the two INTEGERs read next.
        readHeader(der, offset, 0x30);
        BigInteger modulus = readInteger(der, offset);
        BigInteger exponent = readInteger(der, offset);
        return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent));
    }

    private static BigInteger readInteger(byte[] der, int[] offset) throws InvalidKeySpecException {
        int length = readHeader(der, offset, 0x02);
        if (offset[0] + length > der.length) throw new InvalidKeySpecException("Truncated RSA key");
        byte[] value = new byte[length];
        System.arraycopy(der, offset[0], value, 0, length);
        offset[0] += length;
        // DER integers are two's complement, so a modulus with its top bit set carries a leading
        // 0x00 that keeps this BigInteger positive.
        return new BigInteger(value);
    }

    /**
     * Reads a DER tag and length at offset and leaves offset at the start of the contents.
     */
    private static int readHeader(byte[] der, int[] offset, int tag) throws InvalidKeySpecException {
        // There must be room for the tag and the first length byte. The tag byte is consumed even
        // when it fails the check.
        if (offset[0] + 2 > der.length || (der[offset[0]++] & 0xff) != tag) {
            throw new InvalidKeySpecException("Not a PKCS#1 RSA public key");
        }
        int length = der[offset[0]++] & 0xff;
        // A value above 0x80 is the long form: its low bits count the big-endian length bytes that
        // follow. For example, 0x82 0x01 0x0A means two length bytes, giving a length of 266.
        if (length > 0x80) {
            int bytes = length - 0x80;
            length = 0;
            for (int i = 0; i < bytes; i++) {
                if (offset[0] >= der.length) throw new InvalidKeySpecException("Truncated RSA key");
                length = (length << 8) | (der[offset[0]++] & 0xff);
            }
        }
        return length;
    }
}
