package app.bank.gear.steps;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

public class BlastFurnaceCheck {
    @Inject
    private SquireBlastFurnaceConfig config;
    private static int[] constants;
    private boolean oreLoaded;

    @Inject
    private SmeltingProfitCalculator staminaSource;

    private static final WorldPoint conveyorLocation;

    static {
        BlastFurnaceCheck.initConstants();
        conveyorLocation = new WorldPoint(constants[3], constants[4], constants[0]);
    }

    public BlastFurnaceCheck() {
        this.oreLoaded = constants[0] != 0;
    }

    public boolean canSkipStamina() {
        if (isZero(this.config.useStams() ? 1 : 0)) {
            return constants[2] != 0;
        }
        return (isPositive(compare(Movement.getRunEnergy() - this.staminaSource.estimateTripEnergy(),
                this.config.requireStaminaThreshold())) ? constants[2] : constants[0]) != 0;
    }

    public BlastFurnaceCheck setOreLoaded(final boolean oreLoaded) {
        this.oreLoaded = oreLoaded;
        return this;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isPositive(final int compare) {
        return compare > 0;
    }

    public boolean isNearConveyor() {
        final Player local = Players.getLocal();
        return isNull(local) ? constants[0] != 0
                : (local.getWorldLocation().distanceTo(BlastFurnaceCheck.conveyorLocation) < constants[1]
                        ? constants[2]
                        : constants[0]) != 0;
    }

    private static void initConstants() {
        (constants = new int[5])[0] = ((0x8B ^ 0x83) & ~(0x97 ^ 0x9F)) << (158 + 79 - 163 + 91
                ^ 4 + 74 - -10 + 48) >> (52 + 22 - -66 + 2 ^ 133 + 67 - 11 + 37);
        BlastFurnaceCheck.constants[1] = "  ".length();
        BlastFurnaceCheck.constants[2] = " ".length();
        BlastFurnaceCheck.constants[3] = -(0xC7 ^ 0xEE) & (~0x4040 & 0x47FE);
        BlastFurnaceCheck.constants[4] = ~0x2890 & 0x3BF7;
    }

    public boolean isOreLoaded() {
        return this.oreLoaded;
    }

    private static boolean isZero(final int compare) {
        return compare == 0;
    }

    private static int compare(final double n, final double n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }
}
