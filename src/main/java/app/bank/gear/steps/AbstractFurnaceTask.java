package app.bank.gear.steps;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class AbstractFurnaceTask
{
    protected final FurnaceTask coalBagStep = new NearestObjectTask(StringDecryptor.coalBagStepName, 9092);
    protected final FurnaceTask coalStep = new InventoryInteractTask(
            StringDecryptor.coalStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask bankDepositStep = new WidgetClickTask(
            StringDecryptor.bankDepositStepName,
            WidgetInfo.BANK_DEPOSIT_INVENTORY);
    protected final FurnaceTask bronzeStep = new BankWithdrawTask(
            StringDecryptor.bronzeStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask cokeStep = new InventoryInteractTask(
            StringDecryptor.cokeStepName,
            new int[]{9795, 9796});
    protected final FurnaceTask oreStep = new InventoryInteractTask(
            StringDecryptor.oreStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask equipmentStep = new InventoryInteractTask(
            StringDecryptor.equipmentStepName,
            FurnaceArrays.equipmentItemIds());
    protected final FurnaceTask fuelStep = new NearestObjectTask(StringDecryptor.fuelStepName, 26707);
    protected final FurnaceTask silverStep = new BankWithdrawTask(
            StringDecryptor.silverStepName,
            new int[]{444});
    protected final FurnaceTask fireStep = new BankWithdrawTask(
            StringDecryptor.fireStepName,
            new int[]{13280});
    protected final FurnaceTask ironStep = new BankWithdrawTask(
            StringDecryptor.ironStepName,
            new int[]{440});
    protected final FurnaceTask furnaceStep = new NearestObjectTask(StringDecryptor.furnaceStepName, 9100);
    protected final FurnaceTask runiteStep = new BankWithdrawTask(
            StringDecryptor.runiteStepName,
            new int[]{451});
    protected final FurnaceTask mithrilStep = new BankWithdrawTask(
            StringDecryptor.mithrilStepName,
            new int[]{447});
    protected final FurnaceTask tinStep = new InventoryInteractTask(
            StringDecryptor.tinStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask steelStep = new BankWithdrawTask(
            StringDecryptor.steelStepName,
            new int[]{453});
    protected final FurnaceTask goldStep = new BankWithdrawTask(
            StringDecryptor.goldStepName,
            new int[]{9795, 9796});
    protected final FurnaceTask steelOreStep = new InventoryInteractTask(
            StringDecryptor.steelOreStepName,
            new int[]{776});
    protected final FurnaceTask adamantStep = new BankWithdrawTask(
            StringDecryptor.adamantStepName,
            new int[]{449});
    protected final FurnaceTask steelBarStep = new BankWithdrawTask(
            StringDecryptor.steelBarStepName,
            new int[]{776});
    protected final FurnaceTask platinumStep = new InventoryInteractTask(
            StringDecryptor.platinumStepName,
            new int[]{1580, 27031});
    protected final FurnaceTask inventoryStep = new InventoryInteractTask(
            StringDecryptor.inventoryStepName,
            new int[]{229, 12631, 12629, 12627, 12625});
    protected final FurnaceTask lumberStep = new BankWithdrawTask(
            StringDecryptor.lumberStepName,
            new int[]{1580, 27031});
    protected final FurnaceTask fireboxStep = new InventoryInteractTask(
            StringDecryptor.fireboxStepName,
            new int[]{13280});
    protected final FurnaceTask signalStep = new WalkTask(
            StringDecryptor.signalStepName,
            SquireBlastFurnace.destination);

    public abstract String getTaskName();

    public abstract FurnaceTask createStep(
            BlastFurnaceController context);
}
