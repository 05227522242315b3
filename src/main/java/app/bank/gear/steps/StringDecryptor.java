package app.bank.gear.steps;

/**
 * The hidden display strings of the steps and tasks.
 */
final class StringDecryptor
{
    static final String adamantStepName = "";
    static final String bankDepositStepName = "";
    static final String bronzeStepName = "";
    static final String coalBagStepName = "";
    static final String coalStepName = "";
    static final String cokeStepName = "";
    static final String decryptedString06 = "";
    static final String decryptedString07 = "";
    static final String decryptedString08 = "";
    static final String decryptedString11 = "";
    static final String decryptedString13 = "";
    static final String decryptedString20 = "";
    static final String decryptedString22 = "";
    static final String decryptedString23 = "";
    static final String decryptedString30 = "";
    static final String decryptedString31 = "";
    static final String decryptedString35 = "";
    static final String decryptedString39 = "";
    static final String decryptedString41 = "";
    static final String decryptedString42 = "";
    static final String decryptedString45 = "";
    static final String decryptedString46 = "";
    static final String decryptedString47 = "";
    static final String equipmentStepName = "";
    static final String fireStepName = "";
    static final String fireboxStepName = "";
    static final String fuelStepName = "";
    static final String furnaceStepName = "";
    static final String goldStepName = "";
    static final String inventoryStepName = "";
    static final String ironStepName = "";
    static final String ironTaskName = "";
    static final String lumberStepName = "";
    static final String mithrilAltTaskName = "";
    static final String mithrilStepName = "";
    static final String mithrilTaskName = "";
    static final String oreStepName = "";
    static final String platinumStepName = "";
    static final String runiteAltTaskName = "";
    static final String runiteStepName = "";
    static final String runiteTaskName = "";
    static final String signalStepName = "";
    static final String silverStepName = "";
    static final String steelBarStepName = "";
    static final String steelOreStepName = "";
    static final String steelStepName = "";
    static final String tinStepName = "";

    private StringDecryptor()
    {
    }
}
