package app.bank.gear.steps;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import net.runelite.api.Client;

/**
 * Reads furnace varbits through the FurnaceArrays item-to-varbit entries. It can also store one
 * reading per item, so later readings can be reported as differences.
 */
public class BlastFurnaceTracker {
   @Inject
   private SquireBlastFurnaceConfig config;
   @Inject
   private Client client;
   private static boolean $assertionsDisabled;
   private final Map<Integer, Integer> baselineCache;
   private static int[] constants;

   public int getBaseValue() {
      return BlastFurnaceTracker.constants[0];
   }

   // Sums the varbit values of the furnace entries matching the given item ids.
   public int sumVarbits(final int... itemIds) {
      int n = BlastFurnaceTracker.constants[0];
      final int[] array = itemIds;
      final int length = array.length;
      int n2 = BlastFurnaceTracker.constants[0];
      while (lessThan(n2, length)) {
         final int itemId = array[n2];
         // Only the first FurnaceArrays entry whose item id matches is read.
         final Optional<FurnaceArrays> findFirst = Arrays.stream(FurnaceArrays.values()).filter(entry -> {
            final int matched;
            if (intEquals(entry.getItemId(), itemId)) {
               matched = BlastFurnaceTracker.constants[1];
               "".length();
               if (-" ".length() >= (" ".length() & (" ".length() ^ -" ".length()))) {
                  return ((25 + 114 - 11 + 5 ^ 58 + 35 - 33 + 86) & (18 + 97 - -25 + 11 ^ 110 + 1 - 107 + 124 ^ -" ".length()) & 1) != 0x0;
               }
            }
            else {
               matched = BlastFurnaceTracker.constants[0];
            }
            return (matched & 1) != 0x0;
         }).findFirst();
         // An id with no entry fails this assertion when assertions are on. Otherwise
         // findFirst().get() throws NoSuchElementException.
         if (isZero(BlastFurnaceTracker.$assertionsDisabled ? 1 : 0) && isZero(findFirst.isPresent() ? 1 : 0)) {
            throw new AssertionError();
         }
         n += this.client.getVarbitValue(findFirst.get().getVarbitId());
         ++n2;
         "".length();
         if (" ".length() >= "  ".length()) {
            return (0x75 ^ 0x23) & ~(9 ^ 0x5f);
         }
      }
      return n;
   }

   /**
    * Compares one fixed item's varbit sum with multiplier × (target − getBaseValue()). With
    * multiplier k, base b and target t, it is behind when sum < k·(t − b). A target at or below
    * the base makes the right side zero or negative.
    */
   public boolean isBehindTarget(final int target) {
      final int n;
      if (lessThan(this.sumVarbits(new int[] { BlastFurnaceTracker.constants[2] }), BlastFurnaceTracker.constants[3] * (target - this.getBaseValue()))) {
         n = BlastFurnaceTracker.constants[1];
         "".length();
         if (-"   ".length() > 0) {
            return ((0x18 ^ 0x3A) & ~(0xB ^ 0x29) & 1) != 0x0;
         }
      }
      else {
         n = BlastFurnaceTracker.constants[0];
      }
      return (n & 1) != 0x0;
   }

   private static boolean isPositive(final int n) {
      return n > 0;
   }

   /**
    * An id missing from FurnaceArrays throws, as in sumVarbits. The result is true only when the
    * summed values are positive.
    */
   public boolean hasVarbits(final int... itemIds) {
      int n;
      if (isPositive(this.sumVarbits(itemIds))) {
         n = BlastFurnaceTracker.constants[1];
         "".length();
         if (-(0x45 ^ 0x41) >= 0) {
            return ((0x6 ^ 0x17 ^ (0xBD ^ 0x83)) & (0xBA ^ 0xBE ^ (103 + 52 - 98 + 158 ^ 127 + 9 - 56 + 105) ^ -" ".length()) & n) != 0x0;
         }
      }
      else {
         n = BlastFurnaceTracker.constants[0];
      }
      return (n & 1) != 0x0;
   }

   /**
    * Overwrites any stored reading for every FurnaceArrays item. Call it before
    * getChangeSinceBaseline so that differences are measured from this moment.
    */
   public void populateBaseline() {
      final FurnaceArrays[] values = FurnaceArrays.values();
      final int length = values.length;
      int n = BlastFurnaceTracker.constants[0];
      while (lessThan(n, length)) {
         final FurnaceArrays furnaceArrays = values[n];
         this.baselineCache.put(furnaceArrays.getItemId(), this.sumVarbits(new int[] { furnaceArrays.getItemId() }));
         "".length();
         ++n;
         "".length();
         if (-" ".length() == " ".length()) {
            return;
         }
      }
   }

   public void clearBaseline() {
      this.baselineCache.clear();
   }

   /**
    * An item with no stored reading, because it was never populated or was cleared, is measured
    * against the same constant that getBaseValue returns.
    */
   public int getChangeSinceBaseline(final int itemId) {
      return this.sumVarbits(new int[] { itemId }) - this.baselineCache.getOrDefault(itemId, BlastFurnaceTracker.constants[0]);
   }

   private static boolean isZero(final int n) {
      return n == 0;
   }

   static {
      initConstants();
      int n;
      // The flag is true when assertions are not enabled for this class, which switches off the
      // check in sumVarbits.
      if (isZero(BlastFurnaceTracker.class.desiredAssertionStatus() ? 1 : 0)) {
         n = BlastFurnaceTracker.constants[1];
         "".length();
         if (" ".length() == " ".length()) {
            BlastFurnaceTracker.$assertionsDisabled = (n & 1) != 0x0;
         }
      }
      else {
         n = BlastFurnaceTracker.constants[0];
         BlastFurnaceTracker.$assertionsDisabled = (n & 1) != 0x0;
      }
   }

   private static boolean intEquals(final int n, final int n2) {
      return n == n2;
   }

   public BlastFurnaceTracker() {
      this.baselineCache = new HashMap<Integer, Integer>();
   }

   private static void initConstants() {
      (BlastFurnaceTracker.constants = new int[4])[0] = ((9 ^ 0x4a) & ~(0x2b ^ 0x68));
      BlastFurnaceTracker.constants[1] = " ".length();
      BlastFurnaceTracker.constants[2] = ~0x1232 & 0x13f7;
      BlastFurnaceTracker.constants[3] = (0x27 ^ 0x16 ^ (0x8A ^ 0xA0));
   }

   private static boolean lessThan(final int n, final int n2) {
      return n < n2;
   }
}
