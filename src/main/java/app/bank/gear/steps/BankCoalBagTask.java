package app.bank.gear.steps;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Bank filling coal bag")
public class BankCoalBagTask extends BlastFurnaceTask<InventoryInteractTask> {
    @Inject
    public BankCoalBagTask(SquireBlastFurnace minigame) {
        super(minigame, InventoryInteractTask.class, i -> i.toLowerCase().contains(strings[3]));
    }

    private static String[] strings;

    private static int[] ints;

    static {
        initInts(ints = new int[5]);
        initStrings();
    }

    private static void initInts(final int[] array) {
        array[0] = (0x5d ^ 0x50 ^ (0x6f ^ 0x20)) & (0 + 61 - -154 + 26 ^ 62 + 153 - 48 + 12 ^ -" ".length());
        array[1] = " ".length();
        array[2] = "  ".length();
        array[3] = "   ".length();
        array[4] = 0x53 ^ 0x57;
    }

    private static void initStrings() {
        strings = new String[ints[4]];

        strings[ints[0]] = decodeXor("", "");

        strings[ints[1]] = decodeXor("", "");

        strings[ints[2]] = decryptAes("", "");

        strings[ints[3]] = decryptAes("", "");

    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    @Override
    public boolean execute(InventoryInteractTask task, BlastFurnaceController controller) {
        Item coalBag = Bank.Inventory.getFirst(task.getItemIds());
        if (isNull(coalBag)) {
            return ints[0] != 0;
        }

        if (isNonZero(coalBag.hasAction(strings[ints[0]]) ? 1 : 0)) {
            coalBag.interact(strings[ints[1]]);
            return ints[0] != 0;
        }

        coalBag.interact(strings[ints[2]]);
        controller.getCoalBagTracker().refill();
        return ints[1] != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeXor(final String str, final String str2) {
        final String s = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = str2.toCharArray();
        int n = ints[0];
        for (final char c : s.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            "".length();
            ++n;
            "".length();
            if (-" ".length() > ((22 + 68 - -85 + 77 ^ 127 + 39 - 53 + 30) & (0xB3 ^ 0xD3 ^ (0x2 ^ 0x2E) ^ -" ".length()))) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    // Decrypts Base64 ciphertext with a key taken from the digest of the key string.
    private static String decryptAes(final String s, final String s2) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("");
            final SecretKeySpec secretKey = new SecretKeySpec(instance.digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance2 = Cipher.getInstance("");
            instance2.init(ints[2], secretKey);
            return new String(instance2.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
