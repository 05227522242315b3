/*
 * Formats a number by picking one of three format strings according to where it falls against two
 * thresholds, and divides it by a scale factor in the two upper ranges. The thresholds, divisors
 * and format strings are built once in the static initializer. Each string is made by Base64
 * decoding followed by either a repeating-key XOR or a DES decryption.
 */
package app.bank.gear.steps;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MessageFormatter
{
    private static String[] stringConstants;
    private static int[] intConstants;

    static {
        // This order is required: initStringConstants reads the array size and slot indexes from
        // intConstants.
        initIntConstants();
        initStringConstants();
    }
    public static String formatDouble(double in) {
        // The int cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        return formatInt((int) in);
    }

    private static void initStringConstants() {
        // Array size and slot indexes all come from the integer table.
        stringConstants = new String[intConstants[7]];
        stringConstants[intConstants[1]] = xorDecode("", "");
        stringConstants[intConstants[2]] = desDecrypt("", "");
        stringConstants[intConstants[5]] = xorDecode("", "");
    }

    private static void initIntConstants() {
        intConstants = new int[0b1001];
        intConstants[0] = -(~0x280 & 0x5b9d) & (~0x2042 & 0x1fffe);
        intConstants[1] = (0x31 ^ 0x64) & ~(0x5d ^ 8);
        intConstants[2] = " ".length();
        intConstants[3] = -(~0x3002 & 0x7926) & (~0x2014 & 0x98ffb7);
        intConstants[4] = -(~0x4080 & 0x6096) & (~0x5c00 & 0x7ffd);
        intConstants[5] = "  ".length();
        intConstants[6] = ~0x2931 & 0xf6b71;
        intConstants[7] = 0x3 ^ 0x0;
        intConstants[8] = 0x30 ^ 0x6a ^ (0x5f ^ 0xd);
    }

    private static String xorDecode(String xorText, String key) {
        // The input is Base64 decoded to UTF-8 text before the XOR.
        xorText = new String(Base64.getDecoder().decode(xorText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder result = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        final char[] chars;
        final int length = (chars = xorText.toCharArray()).length;
        int i = intConstants[1];
        while (isLess(i, length)) {
            final char ch = chars[i];
            // Each character is XORed with the key character at the same position modulo the key
            // length, so the key repeats over longer text.
            result.append((char)(ch ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(result);
    }

    private static boolean isLess(int i, int length) {
        return i < length;
    }

    public static String formatInt(int in) {
        // Values below the first threshold are printed unscaled; values below the second are
        // divided by one factor, and all the rest by another, and integer division drops the
        // remainder.
        if (isLess(in, intConstants[0])) {
            return String.format(stringConstants[intConstants[1]], in);
        }
        if (isLess(in, intConstants[3])) {
            return String.format(stringConstants[intConstants[2]], in / intConstants[4]);
        }
        return String.format(stringConstants[intConstants[5]], in / intConstants[6]);
    }

    private static String desDecrypt(final String message, final String secretKey) {
        try {
            // The key is a digest of the secret, truncated or zero-padded by Arrays.copyOf to the
            // length stored in the table.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[8]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // On any failure this returns null, so the matching format slot holds null.
            ex.printStackTrace();
            return null;
        }
    }
}
