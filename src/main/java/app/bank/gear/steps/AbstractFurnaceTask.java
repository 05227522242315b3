/*
 * Builds the shared set of furnace steps that concrete tasks pick from. Each field is one
 * FurnaceTask, made once per instance from a display name and the item, object or widget it acts
 * on. Subclasses name themselves through getTaskName and, in createStep, choose which of these
 * ready-made steps to run. Since the fields are final, a subclass that returns a field hands back
 * the same step object on every call, so any state a step keeps carries over between calls.
 */
package app.bank.gear.steps;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class AbstractFurnaceTask
{
    /**
     * Object steps take a single object ID, while bank and inventory steps take an array, so any
     * one of several listed item IDs can satisfy them.
     */
    protected final FurnaceTask collectBarsStep = new NearestObjectTask(StringDecryptor.collectBarsStepName, 9092);
    /**
     * The fill, empty and top-up steps all target the same two IDs and differ only in name; each
     * builds its own array, so editing one list leaves the others untouched.
     */
    protected final FurnaceTask fillCoalBagStep = new InventoryInteractTask(
            StringDecryptor.fillCoalBagStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask bankDepositStep = new WidgetClickTask(
            StringDecryptor.bankDepositStepName,
            WidgetInfo.BANK_DEPOSIT_INVENTORY);
    protected final FurnaceTask withdrawCoalBagStep = new BankWithdrawTask(
            StringDecryptor.withdrawCoalBagStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask equipCapeStep = new InventoryInteractTask(
            StringDecryptor.equipCapeStepName,
            new int[]{9795, 9796});
    protected final FurnaceTask emptyCoalBagStep = new InventoryInteractTask(
            StringDecryptor.emptyCoalBagStepName,
            new int[]{12019, 24480});
    /**
     * The ID list comes from FurnaceArrays, evaluated when the instance is built rather than
     * written out here.
     */
    protected final FurnaceTask furnaceItemStep = new InventoryInteractTask(
            StringDecryptor.furnaceItemStepName,
            FurnaceArrays.itemIds());
    protected final FurnaceTask openBankStep = new NearestObjectTask(StringDecryptor.openBankStepName, 26707);
    protected final FurnaceTask withdrawGoldOreStep = new BankWithdrawTask(
            StringDecryptor.withdrawGoldOreStepName,
            new int[]{444});
    protected final FurnaceTask withdrawMaxCapeStep = new BankWithdrawTask(
            StringDecryptor.withdrawMaxCapeStepName,
            new int[]{13280});
    protected final FurnaceTask withdrawIronOreStep = new BankWithdrawTask(
            StringDecryptor.withdrawIronOreStepName,
            new int[]{440});
    protected final FurnaceTask loadConveyorStep = new NearestObjectTask(StringDecryptor.loadConveyorStepName, 9100);
    protected final FurnaceTask withdrawRuniteOreStep = new BankWithdrawTask(
            StringDecryptor.withdrawRuniteOreStepName,
            new int[]{451});
    protected final FurnaceTask withdrawMithrilOreStep = new BankWithdrawTask(
            StringDecryptor.withdrawMithrilOreStepName,
            new int[]{447});
    protected final FurnaceTask topUpCoalBagStep = new InventoryInteractTask(
            StringDecryptor.topUpCoalBagStepName,
            new int[]{12019, 24480});
    protected final FurnaceTask withdrawCoalStep = new BankWithdrawTask(
            StringDecryptor.withdrawCoalStepName,
            new int[]{453});
    /**
     * Withdraw and equip steps for the same gear carry matching ID lists (here 9795 and 9796, as
     * in equipCapeStep), so edit them together.
     */
    protected final FurnaceTask withdrawCapeStep = new BankWithdrawTask(
            StringDecryptor.withdrawCapeStepName,
            new int[]{9795, 9796});
    protected final FurnaceTask equipGauntletsStep = new InventoryInteractTask(
            StringDecryptor.equipGauntletsStepName,
            new int[]{776});
    protected final FurnaceTask withdrawAdamantiteOreStep = new BankWithdrawTask(
            StringDecryptor.withdrawAdamantiteOreStepName,
            new int[]{449});
    protected final FurnaceTask withdrawGauntletsStep = new BankWithdrawTask(
            StringDecryptor.withdrawGauntletsStepName,
            new int[]{776});
    protected final FurnaceTask equipGlovesStep = new InventoryInteractTask(
            StringDecryptor.equipGlovesStepName,
            new int[]{1580, 27031});
    /**
     * Any one of these five IDs matches, so the step can act on whichever listed variant is
     * present.
     */
    protected final FurnaceTask staminaPotionStep = new InventoryInteractTask(
            StringDecryptor.staminaPotionStepName,
            new int[]{229, 12631, 12629, 12627, 12625});
    protected final FurnaceTask withdrawGlovesStep = new BankWithdrawTask(
            StringDecryptor.withdrawGlovesStepName,
            new int[]{1580, 27031});
    protected final FurnaceTask equipMaxCapeStep = new InventoryInteractTask(
            StringDecryptor.equipMaxCapeStepName,
            new int[]{13280});
    /**
     * The destination is read once, when the instance is built, so a later change to
     * SquireBlastFurnace.destination does not reach this step.
     */
    protected final FurnaceTask walkToDispenserStep = new WalkTask(
            StringDecryptor.walkToDispenserStepName,
            SquireBlastFurnace.destination);

    public abstract String getTaskName();

    /**
     * The controller is passed in so the choice can draw on its config, trackers and checks
     * through its getters.
     */
    public abstract FurnaceTask createStep(
            BlastFurnaceController context);
}
