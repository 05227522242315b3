package app.bank.gear.steps;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;

public class BankWithdrawTask extends FurnaceTask
{
    private final int[] itemIds;

    private static final int[] constants;
    static
    {
        (constants = new int[2])[0] = (0x7D ^ 0x6D) & ~(0x55 ^ 0x45);
        BankWithdrawTask.constants[1] = " ".length();
    }

    public BankWithdrawTask(final String s, final int... itemIds) {
        super(s);
        this.itemIds = itemIds;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public int[] getItemIds() {
        return this.itemIds;
    }

    @Override
    public boolean execute(final BlastFurnaceController blastFurnaceController) {
        final Item first = Bank.getFirst(this.itemIds);
        if (!isNull(first)) {
            Bank.withdrawAll(first.getId(), Bank.WithdrawMode.DEFAULT);
            return BankWithdrawTask.constants[1] != 0;
        }
        return BankWithdrawTask.constants[0] != 0;
    }
}
