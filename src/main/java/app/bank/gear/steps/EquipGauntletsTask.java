package app.bank.gear.steps;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Equipping Gauntlets")
public class EquipGauntletsTask extends BlastFurnaceTask<InventoryInteractTask> {
    private static int[] ints;
    private static String[] strings;

    static {
        initInts(ints = new int[4]);
        initStrings();
    }

    private static void initInts(final int[] array) {
        array[0] = (0xf ^ 0x4b ^ " ".length()) & (0xb0 ^ 0x9b ^ (0xab ^ 0xc5) ^ -" ".length());
        array[1] = "   ".length();
        array[2] = " ".length();
        array[3] = "  ".length();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    @Inject
    public EquipGauntletsTask(SquireBlastFurnace furnace) {
        super(furnace, InventoryInteractTask.class, i -> !(isZero(i.equals(StringDecryptor.decryptedString06) ? 1 : 0) && isZero(i.equals(StringDecryptor.decryptedString20) ? 1 : 0) && isZero(i.equals(StringDecryptor.decryptedString45) ? 1 : 0) && !isNonZero(i.equals(StringDecryptor.decryptedString31) ? 1 : 0)));
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = decodeXor("", "");
        strings[ints[2]] = decodeXor("", "");
        strings[ints[3]] = decodeXor("", "");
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
            if ("  ".length() <= 0) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    @Override
    public boolean execute(InventoryInteractTask task, BlastFurnaceController controller) {
        Item item;
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
            item = Bank.Inventory.getFirst(task.getItemIds());
            "".length();
            if ("   ".length() == 0) {
                return ((64 + 73 - 100 + 105 ^ 116 + 150 - 190 + 84) & (0x2e ^ 0x12 ^ (0x9a ^ 0x88) ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            item = Inventory.getFirst(task.getItemIds());
        }
        final Item item2 = item;
        if (isNull(item2)) {
            return ints[0] != 0;
        }
        item2.interact(strings[ints[0]], strings[ints[2]], strings[ints[3]]);
        return ints[0] != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }
}
