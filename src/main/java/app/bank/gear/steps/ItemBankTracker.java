package app.bank.gear.steps;

import javax.inject.Inject;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

/**
 * Keeps remaining inside the clamp used by setRemaining, measured against capacity; accumulated is
 * a separate tally that those clamps never touch.
 */
public class ItemBankTracker {
   @Inject
   private InventoryCounter inventoryCounter;
   private int capacity;
   private int accumulated;
   private int remaining;
   private static final int defaultCount;
   private static int[] constants;

   /**
    * Math.min runs last, so a capacity below the lower bound wins. With capacity 10, a desired
    * value of 15 stores 10.
    */
   public void setRemaining(final int desired) {
      // clamp into [0, capacity]
      this.remaining = Math.min(Math.max(desired, ItemBankTracker.constants[1]), this.capacity);
   }

   public void setCapacity(final int capacity) {
      this.capacity = capacity;
   }

   /**
    * True exactly when remaining equals the constant that setRemaining uses as its lower bound.
    */
   public boolean hasRemaining() {
      final int n;
      if (intEquals(this.remaining, ItemBankTracker.constants[1])) {
         n = ItemBankTracker.constants[2];
         "".length();
         if ((0x13 ^ 0x17) > (0x1 ^ 0x5)) {
            return ((0xE9 ^ 0x89) & ~(0xB4 ^ 0xAC) & 1) != 0x0;
         }
      }
      else {
         n = ItemBankTracker.constants[1];
      }
      return (n & 1) != 0x0;
   }

   public int getRemaining() {
      return this.remaining;
   }

   public int getAccumulated() {
      return this.accumulated;
   }

   /**
    * With arguments, the first one replaces the tally and the rest are ignored. With none, the
    * tally goes up by one.
    */
   public void accumulate(final int... values) {
      if (isPositive(values.length)) {
         this.accumulated = values[ItemBankTracker.constants[1]];
         "".length();
         if (-" ".length() > 0) {
            return;
         }
      }
      else {
         ++this.accumulated;
      }
   }

   public int getCapacity() {
      return this.capacity;
   }

   public boolean isAtCapacity() {
      final int n;
      if (intEquals(this.remaining, this.capacity)) {
         n = ItemBankTracker.constants[2];
         "".length();
         if (" ".length() > (0x6F ^ 0x6B)) {
            return ((0xA6 ^ 0xA9) & ~(0x97 ^ 0x9E) & 1) != 0x0;
         }
      }
      else {
         n = ItemBankTracker.constants[1];
      }
      return (n & 1) != 0x0;
   }

   /**
    * With the bank open, remaining drops to the lower bound. Otherwise it shrinks by the
    * inventory's free slots and is still clamped.
    */
   public void updateRemaining() {
      if (isNonZero(Bank.isOpen() ? 1 : 0)) {
         this.setRemaining(ItemBankTracker.constants[1]);
         "".length();
         if (false != true) {
            return;
         }
      }
      else {
         this.setRemaining(this.remaining - Inventory.getFreeSlots());
      }
   }

   /**
    * With the bank open, remaining is restored to capacity. Otherwise the tally is reset and
    * remaining grows by the inventory count of one fixed id, capped at capacity.
    */
   public void refill() {
      if (isNonZero(Bank.isOpen() ? 1 : 0)) {
         this.setRemaining(this.capacity);
         "".length();
         if ("  ".length() < "  ".length()) {
            return;
         }
      }
      else {
         this.accumulated = ItemBankTracker.constants[1];
         final int n2 = this.remaining;
         final int[] array = new int[ItemBankTracker.constants[2]];
         array[ItemBankTracker.constants[1]] = ItemBankTracker.constants[3];
         this.setRemaining(n2 + Inventory.getCount(array));
      }
   }

   private static boolean isNonZero(final int n) {
      return n != 0;
   }

   private static void initConstants() {
      (ItemBankTracker.constants = new int[4])[0] = (0x2 ^ 0x3D ^ (0x45 ^ 0x61));
      ItemBankTracker.constants[1] = ((0x55 ^ 0x7B) & ~(0xD ^ 0x23));
      ItemBankTracker.constants[2] = " ".length();
      ItemBankTracker.constants[3] = -(~0x606 & 0x663f) & (~0x802 & 0x69ff);
   }

   static {
      initConstants();
      defaultCount = ItemBankTracker.constants[1];
   }

   private static boolean isPositive(final int n) {
      return n > 0;
   }

   /**
    * remaining is not set here, so it holds Java's default of 0 until a setter runs.
    */
   public ItemBankTracker() {
      this.capacity = ItemBankTracker.constants[0];
      this.accumulated = ItemBankTracker.constants[1];
   }

   private static boolean intEquals(final int n, final int n2) {
      return n == n2;
   }
}
