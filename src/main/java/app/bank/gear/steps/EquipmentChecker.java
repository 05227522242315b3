package app.bank.gear.steps;

import net.unethicalite.api.items.Equipment;

public class EquipmentChecker {
   private static int[] constants;

   /**
    * True when at least one listed id is worn. Each id is queried on its own and the counts are
    * summed, so an empty list leaves the sum at its start value.
    */
   public boolean isAnyEquipped(final int... itemIds) {
      int count = EquipmentChecker.constants[0];
      final int[] array = itemIds;
      final int length = array.length;
      int n = EquipmentChecker.constants[0];
      while (lessThan(n, length)) {
         final int equipmentId = array[n];
         final int[] array2 = new int[EquipmentChecker.constants[1]];
         array2[EquipmentChecker.constants[0]] = equipmentId;
         count += Equipment.getCount(array2);
         ++n;
         "".length();
         if (-(0xF7 ^ 0xC2) >= 0) {
            return ((0xE7 ^ 0x8A) & ~(0xBB ^ 0xF4) & 1) != 0x0;
         }
      }
      int n2;
      if (isPositive(count)) {
         n2 = EquipmentChecker.constants[1];
         "".length();
         if (-"  ".length() >= 0) {
            return ((0x93 ^ 0x97) & ~(0x5B ^ 0x47) & 1) != 0x0;
         }
      }
      else {
         n2 = EquipmentChecker.constants[0];
      }
      return (n2 & 1) != 0x0;
   }

   private static boolean isPositive(final int n) {
      return n > 0;
   }

   private static void initConstants() {
      (EquipmentChecker.constants = new int[11])[0] = ((0x28 ^ 0x7b) & ~(0x32 ^ 0x61));
      EquipmentChecker.constants[1] = " ".length();
      EquipmentChecker.constants[2] = (31 + 83 - 72 + 109 ^ 123 + 0 - 83 + 107);
      EquipmentChecker.constants[3] = ~0x14d1 & 0x17d9;
      EquipmentChecker.constants[4] = ~0x5084 & 0x76c7;
      EquipmentChecker.constants[5] = "  ".length();
      EquipmentChecker.constants[6] = -(~0x26c0 & 0x77f1) & (~2 & 0x7776);
      EquipmentChecker.constants[7] = "   ".length();
      EquipmentChecker.constants[8] = ~0x401e & 0x73fe;
      EquipmentChecker.constants[9] = ~0x43 & 0x66f;
      EquipmentChecker.constants[10] = ~0x1428 & 0x7dbf;
   }

   private static boolean lessThan(final int n, final int n2) {
      return n < n2;
   }

   public boolean checkPrimarySet() {
      // Either of these two ids is enough; wearing both is not required.
      return this.isAnyEquipped(new int[] { EquipmentChecker.constants[9], EquipmentChecker.constants[10] });
   }

   public boolean checkSecondarySet() {
      // Any one of these four ids is enough to pass.
      return this.isAnyEquipped(new int[] { EquipmentChecker.constants[3], EquipmentChecker.constants[4], EquipmentChecker.constants[6], EquipmentChecker.constants[8] });
   }

   static {
      initConstants();
   }
}
