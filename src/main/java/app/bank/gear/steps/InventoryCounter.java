package app.bank.gear.steps;

import java.util.Arrays;
import java.util.stream.IntStream;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;

/**
 * Wraps the client's inventory container and keeps the last non-null one. It compares live counts
 * against a saved copy of the slots.
 */
public class InventoryCounter {
   @Inject
   private Client client;
   private ItemContainer container;
   private Item[] snapshot;
   private static int[] constants;

   private static boolean isNotNull(final Object o) {
      return o != null;
   }

   private static boolean isPositive(final int n) {
      return n > 0;
   }

   /**
    * True when the item's count differs from the snapshot in either direction, gain or loss.
    */
   public boolean hasChange(final int itemId) {
      final int n;
      if (isNonZero(this.getChangeSinceSnapshot(itemId))) {
         n = InventoryCounter.constants[1];
         "".length();
         if ((0xB6 ^ 0xB3) <= 0) {
            return ((94 + 129 - 160 + 118 ^ 45 + 83 - 120 + 158) & (0x96 ^ 0x8A ^ (0x26 ^ 0x24) ^ -" ".length()) & n) != 0x0;
         }
      }
      else {
         n = InventoryCounter.constants[0];
      }
      return (n & 1) != 0x0;
   }

   /**
    * The array is cloned, so the snapshot holds its own array of Item references. When no
    * container is available, the previous snapshot is kept.
    */
   public void takeSnapshot() {
      this.refreshContainer();
      if (isNotNull(this.container)) {
         this.snapshot = this.container.getItems().clone();
      }
   }

   /**
    * Drops the cached container, so the next count depends on the client returning the inventory.
    * With the empty snapshot, every item reads the default snapshot quantity.
    */
   public void reset() {
      this.container = null;
      this.snapshot = new Item[InventoryCounter.constants[0]];
      "".length();
   }

   public boolean hasFreeSlots() {
      final int n;
      if (isPositive(this.countFreeSlots())) {
         n = InventoryCounter.constants[1];
         "".length();
         if (-" ".length() > 0) {
            return ((0x65 ^ 0x2E ^ (0x7D ^ 0x34)) & (0x43 ^ 0x73 ^ (0x72 ^ 0x36) ^ -" ".length()) & n) != 0x0;
         }
      }
      else {
         n = InventoryCounter.constants[0];
      }
      return (n & 1) != 0x0;
   }

   private static boolean isNonZero(final int n) {
      return n != 0;
   }

   /**
    * A null from the client keeps the previous container rather than clearing it, so counts can
    * come from an earlier container.
    */
   private void refreshContainer() {
      final ItemContainer itemContainer = this.client.getItemContainer(InventoryID.INVENTORY);
      if (isNotNull(itemContainer)) {
         this.container = itemContainer;
      }
   }

   /**
    * Sums container.count for each id; an id passed twice is counted twice.
    */
   public int countItems(final int... itemIds) {
      this.refreshContainer();
      int n = InventoryCounter.constants[0];
      final int[] array = itemIds;
      final int length = array.length;
      int n2 = InventoryCounter.constants[0];
      while (lessThan(n2, length)) {
         final int id = array[n2];
         n += this.container.count(id);
         ++n2;
         "".length();
         if ("  ".length() >= (0x49 ^ 0x4D)) {
            continue;
         }
      }
      return n;
   }

   /**
    * Starts from a fixed slot total and subtracts every slot with a positive quantity. Slots with
    * a quantity of zero or below count as free.
    */
   public int countFreeSlots() {
      this.refreshContainer();
      int n = InventoryCounter.constants[2];
      final Item[] items2 = this.container.getItems();
      final int length = items2.length;
      int n2 = InventoryCounter.constants[0];
      while (lessThan(n2, length)) {
         final Item item = items2[n2];
         if (isPositive(item.getQuantity())) {
            --n;
         }
         ++n2;
         "".length();
         if (-(0x7C ^ 0x71) >= 0) {
            return (0x66 ^ 0x27) & ~(0xf8 ^ 0xb9);
         }
      }
      return n;
   }

   public boolean hasItems(final int... itemIds) {
      final int n;
      if (isPositive(this.countItems(itemIds))) {
         n = InventoryCounter.constants[1];
         "".length();
         if (" ".length() == "  ".length()) {
            return ((0x4A ^ 0x60) & ~(0xC3 ^ 0xA9) & n) != 0x0;
         }
      }
      else {
         n = InventoryCounter.constants[0];
      }
      return (n & 1) != 0x0;
   }

   // Free slots, not counting occupied slots that hold one of the listed items.
   public int countExcludedStacks() {
      this.refreshContainer();
      int n = InventoryCounter.constants[2];
      // The array holds one id per assignment below. Its length must match the number of
      // assignments, or an index throws ArrayIndexOutOfBoundsException.
      final int[] array = new int[InventoryCounter.constants[3]];
      array[InventoryCounter.constants[0]] = InventoryCounter.constants[4];
      array[InventoryCounter.constants[1]] = InventoryCounter.constants[5];
      array[InventoryCounter.constants[6]] = InventoryCounter.constants[7];
      array[InventoryCounter.constants[8]] = InventoryCounter.constants[9];
      array[InventoryCounter.constants[10]] = InventoryCounter.constants[11];
      array[InventoryCounter.constants[12]] = InventoryCounter.constants[13];
      array[InventoryCounter.constants[14]] = InventoryCounter.constants[15];
      array[InventoryCounter.constants[16]] = InventoryCounter.constants[17];
      array[InventoryCounter.constants[18]] = InventoryCounter.constants[19];
      array[InventoryCounter.constants[20]] = InventoryCounter.constants[21];
      array[InventoryCounter.constants[22]] = InventoryCounter.constants[23];
      array[InventoryCounter.constants[24]] = InventoryCounter.constants[25];
      final int[] array2 = array;
      final Item[] items2 = this.container.getItems();
      final int length = items2.length;
      int n2 = InventoryCounter.constants[0];
      while (lessThan(n2, length)) {
         final Item item = items2[n2];
         // A slot is subtracted only when its id is outside the list and its quantity is positive.
         // Stacks of listed items therefore leave the count unchanged.
         if (isNonZero(IntStream.of(array2).noneMatch(id -> {
            final int n3;
            if (intEquals(id, item.getId())) {
               n3 = InventoryCounter.constants[1];
               "".length();
               if (null != null) {
                  return ((0xf6 ^ 0x97 ^ (0x7e ^ 0x1a)) & (137 + 117 - 248 + 141 ^ 95 + 16 - 9 + 48 ^ -" ".length()) & 1) != 0x0;
               }
            }
            else {
               n3 = InventoryCounter.constants[0];
            }
            return (n3 & 1) != 0x0;
         }) ? 1 : 0) && isPositive(item.getQuantity())) {
            --n;
         }
         ++n2;
         "".length();
         if (-"   ".length() > 0) {
            return (0x24 ^ 0x34) & ~(0x88 ^ 0x98);
         }
      }
      return n;
   }

   /**
    * Live count minus snapshot quantity: positive means the item was gained since takeSnapshot,
    * negative means it was lost.
    */
   public int getChangeSinceSnapshot(final int itemId) {
      return this.countItems(new int[] { itemId }) - this.getSnapshotQuantity(itemId);
   }

   /**
    * Reads the first snapshot slot that holds the id. An id absent from the snapshot yields
    * constants[0].
    */
   private int getSnapshotQuantity(final int itemId) {
      return Arrays.stream(this.snapshot).filter(item -> {
         final int n;
         if (intEquals(item.getId(), itemId)) {
            n = InventoryCounter.constants[1];
            "".length();
            if (null != null) {
               return ((69 + 74 - 82 + 83 ^ 32 + 60 - -89 + 2) & (0x8b ^ 0xa9 ^ (0x53 ^ 0x56) ^ -" ".length()) & 1) != 0x0;
            }
         }
         else {
            n = InventoryCounter.constants[0];
         }
         return (n & 1) != 0x0;
      }).findFirst().map(Item::getQuantity).orElse(InventoryCounter.constants[0]);
   }

   public InventoryCounter() {
      this.snapshot = new Item[InventoryCounter.constants[0]];
   }

   private static boolean lessThan(final int n, final int n2) {
      return n < n2;
   }

   private static boolean intEquals(final int n, final int n2) {
      return n == n2;
   }

   private static void initConstants() {
      (InventoryCounter.constants = new int[26])[0] = (112 + 108 - 219 + 186 ^ 158 + 79 - 176 + 109) & (0x33 ^ 0x45 ^ (0xc ^ 0x6b) ^ -" ".length());
      InventoryCounter.constants[1] = " ".length();
      InventoryCounter.constants[2] = (0x8c ^ 0xb6 ^ (0x1a ^ 0x3c));
      InventoryCounter.constants[3] = (0x72 ^ 0x7e);
      InventoryCounter.constants[4] = ~0x4640 & 0x4f6f;
      InventoryCounter.constants[5] = -(~0x31a0 & 0x77a1) & (~0x3048 & 0x7f7f);
      InventoryCounter.constants[6] = "  ".length();
      InventoryCounter.constants[7] = -(~0x59c0 & 0x5bc5) & (~0x4c2 & 0xfff);
      InventoryCounter.constants[8] = "   ".length();
      InventoryCounter.constants[9] = ~0x5044 & 0x597f;
      InventoryCounter.constants[10] = (0x31 ^ 0x75 ^ (0xdc ^ 0x9c));
      InventoryCounter.constants[11] = -(~0x4c14 & 0x4e1f) & (~0x7480 & 0x7fbf);
      InventoryCounter.constants[12] = (0x26 ^ 0x32 ^ (0x21 ^ 0x30));
      InventoryCounter.constants[13] = ~0x24c8 & 0x2df9;
      InventoryCounter.constants[14] = (0x63 ^ 0x65);
      InventoryCounter.constants[15] = ~0x5a02 & 0x5bba;
      InventoryCounter.constants[16] = (0xc0 ^ 0xb6 ^ (0x1f ^ 0x6e));
      InventoryCounter.constants[17] = ~0x6200 & 0x63bf;
      InventoryCounter.constants[18] = (0x8a ^ 0xa5 ^ (0x10 ^ 0x37));
      InventoryCounter.constants[19] = -(~0x3e0 & 0x2fed) & (~0x1200 & 0x3fcd);
      InventoryCounter.constants[20] = (0xe5 ^ 0x8c ^ (0x34 ^ 0x54));
      InventoryCounter.constants[21] = -(~0x45c0 & 0x47d9) & (~0x5024 & 0x53ff);
      InventoryCounter.constants[22] = (0xca ^ 0xc0);
      InventoryCounter.constants[23] = ~0x3841 & 0x39fd;
      InventoryCounter.constants[24] = (31 + 104 - 55 + 57 ^ 24 + 98 - 64 + 72);
      InventoryCounter.constants[25] = ~0x680a & 0x69cf;
   }

   static {
      initConstants();
   }
}
