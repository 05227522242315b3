package app.bank.gear.steps;

/**
 * The hidden display strings of the steps and tasks.
 */
final class StringDecryptor
{
    static final String withdrawAdamantiteOreStepName = "";
    static final String bankDepositStepName = "";
    static final String withdrawCoalBagStepName = "";
    static final String collectBarsStepName = "";
    static final String fillCoalBagStepName = "";
    static final String equipCapeStepName = "";
    static final String decryptedString06 = "";
    static final String withdrawStamina1StepName = "";
    static final String goldTaskName = "";
    static final String drinkStamina2StepName = "";
    static final String drinkStamina3StepName = "";
    static final String decryptedString20 = "";
    static final String fallbackStepName = "";
    static final String drinkStamina1StepName = "";
    static final String withdrawStamina4StepName = "";
    static final String decryptedString31 = "";
    static final String withdrawStamina2StepName = "";
    static final String adamantiteTaskName = "";
    static final String drinkStamina4StepName = "";
    static final String adamantiteAltTaskName = "";
    static final String decryptedString45 = "";
    static final String withdrawStamina3StepName = "";
    static final String staminaTaskName = "";
    static final String furnaceItemStepName = "";
    static final String withdrawMaxCapeStepName = "";
    static final String equipMaxCapeStepName = "";
    static final String openBankStepName = "";
    static final String loadConveyorStepName = "";
    static final String withdrawCapeStepName = "";
    static final String staminaPotionStepName = "";
    static final String withdrawIronOreStepName = "";
    static final String ironTaskName = "";
    static final String withdrawGlovesStepName = "";
    static final String mithrilAltTaskName = "";
    static final String withdrawMithrilOreStepName = "";
    static final String mithrilTaskName = "";
    static final String emptyCoalBagStepName = "";
    static final String equipGlovesStepName = "";
    static final String runiteAltTaskName = "";
    static final String withdrawRuniteOreStepName = "";
    static final String runiteTaskName = "";
    static final String walkToDispenserStepName = "";
    static final String withdrawGoldOreStepName = "";
    static final String withdrawGauntletsStepName = "";
    static final String equipGauntletsStepName = "";
    static final String withdrawCoalStepName = "";
    static final String topUpCoalBagStepName = "";

    private StringDecryptor()
    {
    }
}
