/*
 * Tests GhinHelper's version comparison and its RSA encryption of the login token. The key test
 * makes a fresh RSA pair, writes the public key by hand as a PKCS#1 PEM with the der helpers, has
 * the app encrypt with it, and decrypts with the private key.
 */
package com.lanrivel.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GhinHelperTest {

    /** The update check: the server's newest version against the installed one, part by part. */
    @Test
    public void versionNamesCompareNumericallyPartByPart() {
        // Parts compare as numbers: 9 is below 11, although "9" sorts after "11" as text.
        assertTrue(GhinHelper.convertStringToVersionName("5.4.9").isOlderThan(GhinHelper.convertStringToVersionName("5.4.11")));
        assertTrue(GhinHelper.convertStringToVersionName("5.4").isOlderThan(GhinHelper.convertStringToVersionName("5.4.1")));
        assertFalse(GhinHelper.convertStringToVersionName("5.4.0").isOlderThan(GhinHelper.convertStringToVersionName("5.4")));
        // The first part that differs decides: 6 is above 5, whatever follows.
        assertFalse(GhinHelper.convertStringToVersionName("6.0").isOlderThan(GhinHelper.convertStringToVersionName("5.10.3")));
        // The installed app (manifest version 5.4.11) is older than a newer release only.
        assertTrue(GhinHelper.getApplicationVersionName(RuntimeEnvironment.getApplication()).isOlderThan(GhinHelper.convertStringToVersionName("5.5")));
        // An equal version is not older.
        assertFalse(GhinHelper.getApplicationVersionName(RuntimeEnvironment.getApplication()).isOlderThan(GhinHelper.convertStringToVersionName("5.4.11")));
    }

    /** The login token: encrypted with the PKCS#1 key given, so only its private key opens it. */
    @Test
    public void loginTokenIsEncryptedWithTheGivenPkcs1Key() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        RSAPublicKey key = (RSAPublicKey) pair.getPublic();
        // A PKCS#1 RSA public key is a DER SEQUENCE of two INTEGERs, the modulus and then the
        // public exponent.
        byte[] der = derSequence(derInteger(key.getModulus()), derInteger(key.getPublicExponent()));
        // The armour lines sit right against the single-line Base64, with no line breaks.
        String pem = "-----BEGIN RSA PUBLIC KEY-----" + Base64.encodeToString(der, Base64.NO_WRAP) + "-----END RSA PUBLIC KEY-----";

        String token = GhinHelper.encodeStringWithRSAKey("{\"source\":\"Android\"}", PublicKeyHelper.getPkcs1PublicKeyFromString(pem));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // Decrypting with PKCS#1 v1.5 padding, after reading the token as unwrapped Base64, must
        // give back the exact UTF-8 bytes.
        assertArrayEquals("{\"source\":\"Android\"}".getBytes(StandardCharsets.UTF_8), cipher.doFinal(Base64.decode(token, Base64.NO_WRAP)));
    }

    private static byte[] derInteger(BigInteger value) {
        // toByteArray gives the minimal two's-complement bytes, with a leading 0 byte when the top
        // bit is set, as a positive DER INTEGER needs; a 2048-bit modulus therefore gives 257
        // bytes.
        return der(0x02, value.toByteArray());
    }

    private static byte[] derSequence(byte[] first, byte[] second) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(first, 0, first.length);
        body.write(second, 0, second.length);
        return der(0x30, body.toByteArray());
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        // A length under 128 takes one byte; a longer one is written as 0x82 followed by two
        // big-endian bytes, so 257 becomes 82 01 01.
        if (content.length < 0x80) {
            out.write(content.length);
        } else {
            out.write(0x82);
            out.write(content.length >> 8);
            out.write(content.length & 0xff);
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }
}
