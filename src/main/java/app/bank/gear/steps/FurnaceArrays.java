package app.bank.gear.steps;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The furnace's ores and bars: item id, the varbit holding the furnace's amount, and the weight
 * in kg of one item.
 */
@Getter
@AllArgsConstructor
public enum FurnaceArrays
{
    COAL(453, 949, 2.267),
    GOLD_ORE(444, 955, 2.267),
    IRON_ORE(440, 951, 2.267),
    MITHRIL_ORE(447, 952, 1.75),
    ADAMANTITE_ORE(449, 953, 2.721),
    RUNITE_ORE(451, 954, 2.267),
    GOLD_BAR(2357, 947, 1.814),
    STEEL_BAR(2353, 943, 1.814),
    MITHRIL_BAR(2359, 944, 1.587),
    ADAMANTITE_BAR(2361, 945, 2.267),
    RUNITE_BAR(2363, 946, 1.814);

    private final int itemId;
    private final int varbitId;
    private final double weight;

    public static int[] itemIds()
    {
        return Arrays.stream(values()).mapToInt(FurnaceArrays::getItemId).toArray();
    }
}
