/*
 * Estimates the run energy one blast furnace trip will cost. It works from the player's weight,
 * the ore load the bank can supply, boosted agility, worn equipment and a timed boost read from a
 * varbit. estimateTripEnergy is the entry point: it projects trip weights for a coal/metal load
 * and a gold load, scores the trip, refreshes the shared drainMultiplier, then sums per-tick
 * drains over fixed tick counts. Lookup values come from two static tables filled once at class
 * load. boostExpiry persists between calls so the boost's approach to expiry can be tracked.
 */
package app.bank.gear.steps;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;
import net.runelite.api.Client;
import net.runelite.api.Skill;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.util.RSTimeUnit;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;

@Slf4j
public class SmeltingProfitCalculator
{
    @Inject
    private BlastFurnaceController controller;
    @Inject
    private BlastFurnaceManager manager;
    @Inject
    private Client client;
    @Inject
    private ConfigManager configManager;

    /**
     * Written by updateDrainMultiplier and read by getDrainPerTick, so estimateTripEnergy must
     * refresh it before computing any drain, or the previous call's value would be used.
     */
    private double drainMultiplier;
    /**
     * Wall-clock time the timed boost is expected to end, or null when none is tracked; it is kept
     * across calls so a boost first seen near its end is not re-timed on every call.
     */
    private Instant boostExpiry;

    /**
     * initConstants must run first, because initStrings sizes its array and picks its slots from
     * the integer table.
     */
    static
    {
        initConstants();
        initStrings();
    }

    /**
     * Both branches cover 18 ticks in total; the rounded long is widened to the double return
     * type.
     */
    public double estimateTripEnergy()
    {
        AbstractFurnaceTask state = manager.getState();
        String oreName = state.getTaskName();
        int oreId = FurnaceOre.getOreId(oreName);
        boolean oreInFurnace = controller.getFurnaceTracker().hasVarbits(oreId);

        int totalWeight = client.getWeight();
        // Subtracts the load already carried so the projected loads added below are not counted
        // twice on top of the current weight.
        int baseWeight = totalWeight - getCarriedLoadWeight();

        // Coal / metal load
        double metalWeight = this.getLoadWeight(false, oreId);
        int metalTripWeight = baseWeight + (int) Math.round(metalWeight);

        // Gold load
        double goldWeight = this.getLoadWeight(true, oreId);
        int goldTripWeight = baseWeight + (int) Math.round(goldWeight);

        // The score feeds both the skill boost and the drain multiplier's decay window, so it is
        // computed once and shared.
        int dispensingScore = this.getSpeedScore(oreInFurnace, oreName);

        // Skill boost
        double skillBoost = this.getSkillBoost(dispensingScore);

        updateDrainMultiplier(dispensingScore);

        // With ore already in the furnace the trip is 9 ticks unloaded and 9 carrying the metal
        // load; otherwise it is 9 with the metal load, 5 unloaded and 4 with the gold load. For
        // example, a drain of 1.0 per tick and a skill boost of 2.0 give 18 - 2 = 16.
        if (oreInFurnace)
        {
            double energy = (9.0 * getDrainPerTick(baseWeight))
                    + (9.0 * getDrainPerTick(metalTripWeight))
                    - skillBoost;
            return Math.round(energy);
        }

        double energy = (9.0 * getDrainPerTick(metalTripWeight))
                + (5.0 * getDrainPerTick(baseWeight))
                + (4.0 * getDrainPerTick(goldTripWeight))
                - skillBoost;
        return Math.round(energy);
    }

    /**
     * @param isGold weigh gold bars instead of coal
     */
    private double getLoadWeight(boolean isGold, int oreID)
    {
        // The task name is upper-cased and rewritten through the string table to form the enum
        // constant names looked up below; altName is the variant used when weighing gold.
        // Enum.valueOf throws IllegalArgumentException if a rewritten name matches no constant.
        AbstractFurnaceTask state = manager.getState();
        String name = state.getTaskName()
                .toUpperCase()
                .replace(strings[constants[8]], strings[constants[9]])
                .replace(strings[constants[6]], strings[constants[10]])
                .replace(strings[constants[11]], strings[constants[12]]);

        String altName = name.replace(strings[constants[13]], strings[constants[14]])
                .replace(strings[constants[15]], strings[constants[16]]);

        double weight = isGold ? FurnaceArrays.GOLD_BAR.getWeight() : FurnaceArrays.COAL.getWeight();
        // The load count is capped by both these slots and the bank's stock, so an empty bank
        // yields a weight of 0.
        int freeSlots = controller.getInventoryCounter().countExcludedStacks();
        // When the ore's varbits are set, one of two item ids is chosen from the task name and
        // counted at the per-item gold bar or coal weight. Otherwise both the item id and the
        // weight come from the enum entry for the rewritten name.
        if (controller.getFurnaceTracker().hasVarbits(oreID))
        {
            int rareOreID = state.getTaskName().contains(strings[constants[17]]) ? constants[18] : constants[19];

            int loadCount = Math.min(freeSlots, Bank.getCount(rareOreID));
            weight *= loadCount;
        }
        else
        {
            int norOreID = FurnaceArrays.valueOf(name).getItemId();
            int loadCount = Math.min(freeSlots, Bank.getCount(norOreID));
            weight = (isGold ? FurnaceArrays.valueOf(altName) : FurnaceArrays.valueOf(name)).getWeight() * loadCount;
        }

        return weight;
    }

    /**
     * Clamps the weight into a fixed range, then applies a linear drain: (weight * factor / 64 +
     * 67) / 100. At weight 0 this is 0.67 per tick before the multiplier.
     */
    private double getDrainPerTick(int weight)
    {
        int clampedWeight = Math.min(
                Math.max(weight, constants[0]),
                constants[2]
        );
        double drain = (clampedWeight * constants[3] / 64.0 + 67.0) / 100.0;
        return drain * drainMultiplier;
    }

    /**
     * Multiplies three factors: (boosted agility + offset) / 360, the percentage sum of worn
     * equipment sets, and 0.6 times the speed score. For example, an agility term of 0.5, no
     * equipment bonus and a score of 5 give 0.5 * 1.0 * 0.6 * 5 = 1.5.
     */
    private double getSkillBoost(int dispensingScore)
    {
        double attuneBoost = (client.getBoostedSkillLevel(Skill.AGILITY)
                + constants[4])
                / 360.0;

        int enduranceBoost = constants[0];
        EquipmentBoost[] boosts = EquipmentBoost.values();
        for (int i = constants[0]; i < boosts.length; i++)
        {
            EquipmentBoost equipmentBoost = boosts[i];
            // Every set that is worn adds its bonus, so several sets stack.
            if (Equipment.contains(equipmentBoost.items))
            {
                enduranceBoost += equipmentBoost.boost;
            }
        }

        // When the sum hits exactly this one total, 10 more percent is added.
        if (enduranceBoost == constants[5])
        {
            enduranceBoost += 10;
        }

        return attuneBoost * (1.0 + enduranceBoost / 100.0) * 0.6 * dispensingScore;
    }

    /**
     * Starts from a base score, adds 2 when the ore differs from the first table string, and 2
     * more when the coal bag capacity is also above a threshold. It adds 1 when no ore is in the
     * furnace or the name contains the second string, so it ranges from base to base + 5.
     */
    private int getSpeedScore(boolean hasCoffer, String ore)
    {
        int score = constants[6];

        if (!ore.equals(strings[constants[0]]))
        {
            score += 2;
        }
        if (!ore.equals(strings[constants[0]])
                && controller.getCoalBagTracker().getCapacity() > constants[7])
        {
            score += 2;
        }

        if (!hasCoffer || ore.contains(strings[constants[1]]))
        {
            score++;
        }

        return score;
    }

    private void updateDrainMultiplier(int dispensingScore)
    {
        // The varbit counts units of 10 game ticks; a zero value means no boost is active.
        Duration timeLeft = Duration.of(client.getVarbitValue(constants[30]) * 10L, RSTimeUnit.GAME_TICKS);
        double multiplier = hasProfileBoost() ? 0.85 : 1.0;
        // An active boost fixes the floor at 0.3; with no boost, the plain or profile-reduced
        // multiplier applies.
        double max = timeLeft.isZero() ? multiplier : 0.3;
        drainMultiplier = max;
        // This window in milliseconds grows with the speed score.
        int timeToReach0XP = constants[31] + dispensingScore * constants[32];

        // 300 * 60 is 18000 ms, so an expiry is only recorded once the boost has 18 seconds or
        // less left, and it is not overwritten while still set.
        if (boostExpiry == null && !timeLeft.isZero() && timeLeft.toMillis() <= 300 * 60)
        {
            boostExpiry = Instant.now().plus(timeLeft);
        }
        else if (timeLeft.isZero() || timeLeft.toMillis() > 300 * 60)
        {
            boostExpiry = null;
        }

        // Move the multiplier back towards 0.3 as the tracked expiry gets close
        long diffMillis = boostExpiry != null ? Duration.between(Instant.now(), boostExpiry).toMillis() : 0;
        // Within the window, the multiplier is interpolated between 0.3 at the window's edge and
        // the full multiplier at expiry. For example, with a multiplier of 1.0 and half the window
        // left, it is 1.0 - 0.7 * 0.5 = 0.65.
        if (boostExpiry != null && diffMillis >= 0 && diffMillis <= timeToReach0XP)
        {
            drainMultiplier = multiplier - ((multiplier - 0.3) * diffMillis) / timeToReach0XP;
        }
    }

    /**
     * True only when the profile setting exists, reaches a threshold and a specific item is worn;
     * an unset setting returns null and yields false.
     */
    private boolean hasProfileBoost()
    {
        Integer effectIndex = (Integer) configManager.getRSProfileConfiguration(strings[constants[33]],
                strings[constants[34]], Integer.class);
        return effectIndex != null
                && effectIndex >= constants[35]
                && Equipment.contains(constants[36]);
    }

    /**
     * Sums four item ids at gold bar weight, four at coal weight, and the adamantite and mithril
     * bars and ores at their own weights, then rounds to whole weight units.
     */
    private int getCarriedLoadWeight()
    {
        double weight = 0;

        weight += controller.getInventoryCounter()
                .countItems(new int[]{constants[20], constants[21], constants[22], constants[23]})
                * FurnaceArrays.GOLD_BAR.getWeight();
        weight += controller.getInventoryCounter()
                .countItems(new int[]{constants[24], constants[19], constants[25], constants[18]})
                * FurnaceArrays.COAL.getWeight();
        weight += controller.getInventoryCounter().countItems(new int[]{constants[26]}) * FurnaceArrays.ADAMANTITE_BAR.getWeight();
        weight += controller.getInventoryCounter().countItems(new int[]{constants[27]}) * FurnaceArrays.ADAMANTITE_ORE.getWeight();
        weight += controller.getInventoryCounter().countItems(new int[]{constants[28]}) * FurnaceArrays.MITHRIL_BAR.getWeight();
        weight += controller.getInventoryCounter().countItems(new int[]{constants[29]}) * FurnaceArrays.MITHRIL_ORE.getWeight();
        return (int) Math.round(weight);
    }

    private static String[] strings;

    private static int[] constants;

    /**
     * Fills all 38 slots; slot 37 sizes the string table, so this must complete before
     * initStrings.
     */
    private static void initConstants()
    {
        constants = new int[38];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 0x77 ^ 0x37;
        constants[3] = 0xfe ^ 0xbd;
        constants[4] = 0x74 ^ 0x44;
        constants[5] = 0x5e ^ 0x4a;
        constants[6] = 0x7a ^ 0x7e;
        constants[7] = 0xb6 ^ 0xad;
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 0x99 ^ 0x9c;
        constants[11] = 0x36 ^ 0x30;
        constants[12] = " ".length() ^ (0x20 ^ 0x26);
        constants[13] = 123 + 3 - 52 + 71 ^ 4 + 118 - 34 + 65;
        constants[14] = 0x54 ^ 0x5d;
        constants[15] = 0x1e ^ 0x14;
        constants[16] = 0xb4 ^ 0xbf;
        constants[17] = 0xb8 ^ 0xb4;
        constants[18] = ~0x3001 & 0x31bd;
        constants[19] = -(~0x59ce & 0x7bcf) & (~0x4c32 & 0x6ff7);
        constants[20] = -(~0x6c0e & 0x7e9f) & (~0x440 & 0x1fff);
        constants[21] = -(~0x920 & 0x7feb) & (~4 & 0x7fff);
        constants[22] = -(~0x170 & 0x6375) & (~0x14c0 & 0x7fff);
        constants[23] = ~0x100a & 0x193f;
        constants[24] = ~0x1c05 & 0x1dbd;
        constants[25] = ~0x3604 & 0x37c7;
        constants[26] = ~0x36c4 & 0x3ffd;
        constants[27] = -(~0x1dce & 0x1fdf) & (~0x6c28 & 0x6ff9);
        constants[28] = ~0x4440 & 0x4d77;
        constants[29] = ~0x2e40 & 0x2fff;
        constants[30] = 0x9c ^ 0x84;
        constants[31] = ~0x514f & 0x7b7f;
        constants[32] = ~0x3d87 & 0x3fdf;
        constants[33] = 0xa6 ^ 0xab;
        constants[34] = 0x24 ^ 0x2a;
        constants[35] = -(~0x2072 & 0x7c7e) & (~0x2000 & 0x7dff);
        constants[36] = ~0x1d17 & 0x7db7;
        constants[37] = 0xa5 ^ 0xaa;
    }

    /**
     * Each string is placed at an index read from the integer table, using one of three decoders;
     * slots not assigned here stay null.
     */
    private static void initStrings()
    {
        strings = new String[constants[37]];
        strings[constants[0]] = decryptDesEmptyKey("", "");
        strings[constants[1]] = decryptDesKeyed("", "");
        strings[constants[8]] = decodeXorBase64("", "");
        strings[constants[9]] = decryptDesEmptyKey("", "");
        strings[constants[6]] = decodeXorBase64("", "");
        strings[constants[10]] = decryptDesKeyed("", "");
        strings[constants[11]] = decodeXorBase64("", "");
        strings[constants[12]] = decryptDesEmptyKey("", "");
        strings[constants[13]] = decryptDesEmptyKey("", "");
        strings[constants[14]] = decryptDesKeyed("", "");
        strings[constants[15]] = decodeXorBase64("", "");
        strings[constants[16]] = decryptDesEmptyKey("", "");
        strings[constants[17]] = decodeXorBase64("", "");
        strings[constants[33]] = decryptDesKeyed("", "");
        strings[constants[34]] = decryptDesEmptyKey("", "");
    }

    /**
     * Strict less-than, used as the loop bound in decodeXorBase64.
     */
    private static boolean compareIndex(int i1, int i2) { return i1 < i2; }

    /**
     * Digests the key string, truncates the digest to a table-given length to form the DES key,
     * Base64-decodes the input and decrypts it as UTF-8. Any exception is printed and null is
     * returned, so callers can receive null.
     */
    private static String decryptDesKeyed(String EncryptStr, String Decryptkey) {
        try {
            // Derive the key from a digest of the key string
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = Arrays.copyOf(
                    sha.digest(Decryptkey.getBytes(StandardCharsets.UTF_8)),
                    constants[13]);
            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            // Create a DES cipher instance in decryption mode
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[8], secretKey);
            // Decrypt the base64 decoded input
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(EncryptStr.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same flow as decryptDesKeyed, except that the whole digest is used as the key
     * and the algorithm names come from the literals here; failures likewise print and return
     * null.
     */
    private static String decryptDesEmptyKey(String EncryptStr, String Decryptkey) {
        try {
            // Derive the key from a digest of the key string
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(Decryptkey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[8], secretKey);
            // Decrypt the base64 decoded input
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(EncryptStr.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key, cycling
     * through it. With a key of length 3, character 4 uses key[1].
     */
    private static String decodeXorBase64(String Encrypted, String decryptionKey) {
        Encrypted = new String(Base64.getDecoder().decode(Encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] key = decryptionKey.toCharArray();
        for(int i = constants[0], j = constants[0]; compareIndex(i, Encrypted.length()); i++, j++) {
            char currentChar = Encrypted.charAt(i);
            char decryptionChar = key[j % key.length];
            char result = (char) (currentChar ^ decryptionChar);
            output.append(result);
        }
        return String.valueOf(output);
    }
}
