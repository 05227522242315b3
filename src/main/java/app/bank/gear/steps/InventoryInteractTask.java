package app.bank.gear.steps;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class InventoryInteractTask extends FurnaceTask
{
    private final int[] itemIds;

    private static String[] strings;

    private static int[] constants;
    static {
        initConstants();
        initStrings();
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    // Decrypts a Base64 string with a key derived from the full digest of the given password.
    private static String decryptWithDigestKey(String string, final String key) {
        String s = null;
        try {
            final SecretKeySpec key2 = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(InventoryInteractTask.constants[3], key2);
            string = new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return string;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return s;
        }
    }

    // Decrypts a Base64 string with DES, keyed by the first 8 digest bytes of the given password.
    private static String decryptDes(String string, final String key) {
        String s = null;
        try {
            final SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), InventoryInteractTask.constants[9]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(InventoryInteractTask.constants[3], key2);
            string = new String(instance.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return string;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return s;
        }
    }

    private static void initStrings() {
        (strings = new String[InventoryInteractTask.constants[10]])[InventoryInteractTask.constants[0]] = decodeXor("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[2]] = decodeXor("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[3]] = decodeXor("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[4]] = decryptDes("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[5]] = decryptWithDigestKey("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[6]] = decryptWithDigestKey("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[7]] = decryptDes("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[8]] = decryptWithDigestKey("", "");
        InventoryInteractTask.strings[InventoryInteractTask.constants[9]] = decryptDes("", "");
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static void initConstants() {
        (constants = new int[11])[0] = ((0x3E ^ 0x26) & ~(0x29 ^ 0x17)) >> (232 + 216 - 231 + 48 ^ 221 + 39 - 191 + 122);
        InventoryInteractTask.constants[1] = -" ".length();
        InventoryInteractTask.constants[2] = " ".length();
        InventoryInteractTask.constants[3] = "  ".length();
        InventoryInteractTask.constants[4] = "   ".length();
        InventoryInteractTask.constants[5] = 4;
        InventoryInteractTask.constants[6] = 5;
        InventoryInteractTask.constants[7] = 6;
        InventoryInteractTask.constants[8] = 7;
        InventoryInteractTask.constants[9] = 8;
        InventoryInteractTask.constants[10] = 9;
    }

    public InventoryInteractTask(final String s, final int... itemIds) {
        super(s);
        this.itemIds = itemIds;
    }

    public int[] getItemIds() {
        return this.itemIds;
    }

    @Override
    public boolean execute(final BlastFurnaceController blastFurnaceController) {
        final Item item = isTrue(Bank.isOpen() ? 1 : 0) ? Bank.Inventory.getFirst(this.itemIds) : Inventory.getFirst(this.itemIds);
        if (!isNull(item)) {
            final String s = this.name.split(InventoryInteractTask.strings[InventoryInteractTask.constants[0]])[InventoryInteractTask.constants[0]];
            final String key = s;
            int n = InventoryInteractTask.constants[1];
            switch (key.hashCode()) {
                case -1850958250: {
                    if (isTrue(key.equals(InventoryInteractTask.strings[InventoryInteractTask.constants[3]]) ? 1 : 0)) {
                        n = InventoryInteractTask.constants[2];
                    }
                    break;
                }
                case 2189731: {
                    if (isTrue(key.equals(InventoryInteractTask.strings[InventoryInteractTask.constants[4]]) ? 1 : 0)) {
                        n = InventoryInteractTask.constants[3];
                    }
                    break;
                }
                case 67081517: {
                    if (isTrue(key.equals(InventoryInteractTask.strings[InventoryInteractTask.constants[5]]) ? 1 : 0)) {
                        n = InventoryInteractTask.constants[4];
                    }
                    break;
                }
                case 67205136: {
                    if (isTrue(key.equals(InventoryInteractTask.strings[InventoryInteractTask.constants[2]]) ? 1 : 0)) {
                        n = InventoryInteractTask.constants[0];
                    }
                    break;
                }
                default:
                    break;
            }
            switch (n) {
                default: {
                    item.interact(s);
                    break;
                }
                case 1:
                case 2: {
                    item.interact(InventoryInteractTask.strings[InventoryInteractTask.constants[9]]);
                    blastFurnaceController.getCoalBagTracker().refill();
                    break;
                }
                case 3: {
                    item.interact(s);
                    blastFurnaceController.getCoalBagTracker().updateRemaining();
                    break;
                }
                case 0: {
                    final String[] array = new String[InventoryInteractTask.constants[4]];
                    array[InventoryInteractTask.constants[0]] = InventoryInteractTask.strings[InventoryInteractTask.constants[6]];
                    array[InventoryInteractTask.constants[2]] = InventoryInteractTask.strings[InventoryInteractTask.constants[7]];
                    array[InventoryInteractTask.constants[3]] = InventoryInteractTask.strings[InventoryInteractTask.constants[8]];
                    item.interact(array);
                    break;
                }
            }
            return InventoryInteractTask.constants[2] != 0;
        }
        return InventoryInteractTask.constants[0] != 0;
    }

    // Base64-decodes the input and XORs each character with the repeating key.
    private static String decodeXor(String string, final String s) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        int n = InventoryInteractTask.constants[0];
        final char[] charArray2 = string.toCharArray();
        final int length = charArray2.length;
        int i = InventoryInteractTask.constants[0];
        while (isLessThan(i, length)) {
            final char c = charArray2[i];
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
            ++i;
        }
        return String.valueOf(sb);
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
}
