package app.bank.gear.steps;

public class AdamantiteBarTaskAlt extends InventoryBankDecision {

    private static int[] initConstants5;

    static {
        initConstants4(initConstants5 = new int[2]);
    }

    @Override
    public String getTaskName() {
        return StringDecryptor.adamantiteAltTaskName;
    }

    @Override
    public int getItemId() {
        return initConstants5[0];
    }

    @Override
    protected int getLimit() {
        return FurnaceOre.ADAMANTITE.getLimit();
    }

    @Override
    protected int getOtherItemId() {
        return initConstants5[1];
    }

    @Override
    protected FurnaceTask getDefaultResult() {
        return withdrawAdamantiteOreStep;
    }

    private static void initConstants4(final int[] array) {
        array[0] = -(~0x3C80 & 0x3EAB) & (~0x3C10 & 0x3FFB);

        array[1] = -(~0x2022 & 0x74E3) & (~0x202 & 0x5FFB);
    }
}
