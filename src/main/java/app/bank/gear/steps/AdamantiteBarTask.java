package app.bank.gear.steps;

public class AdamantiteBarTask extends AbstractBankDecision {

    private static int[] initConstants3;

    static {
        initConstants2(initConstants3 = new int[2]);
    }

    @Override
    public String getTaskName() {
        return StringDecryptor.adamantiteTaskName;
    }

    @Override
    public int getItemId() {
        return initConstants3[0];
    }

    @Override
    protected int getLimit() {
        return FurnaceOre.ADAMANTITE.getLimit();
    }

    @Override
    protected int getOtherItemId() {
        return initConstants3[1];
    }

    @Override
    protected FurnaceTask getDefaultResult() {
        return withdrawAdamantiteOreStep;
    }

    private static void initConstants2(final int[] array) {
        array[0] = -(~0x24A & 0x6A4F) & (~0x1222 & 0x7BE7);

        array[1] = ~0x86 & 0x9BF;
    }
}
