package app.bank.gear.steps;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.unethicalite.api.commons.Rand;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Turning run on", priority = 1)
public class RunToggleTask extends Task {
    int runThreshold = initConstants[0];

    static {
        initConstants0(initConstants = new int[5]);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    public boolean run() {
        if (isNonZero(Movement.isRunEnabled() ? 1 : 0)) {
            return initConstants[1] != 0;
        }
        if (isLessThan(Movement.getRunEnergy(), this.runThreshold)) {
            return initConstants[1] != 0;
        }
        Movement.toggleRun();
        // Pick a new random energy level for the next time run is turned on.
        this.runThreshold = Rand.nextInt(initConstants[2], initConstants[3]);
        return initConstants[4] != 0;
    }

    private static int[] initConstants;

    private static void initConstants0(final int[] array) {
        array[0] = 0x13 ^ 0x51 ^ (0xcb ^ 0x90);
        array[1] = (124 + 119 - 117 + 128 ^ 132 + 21 - 95 + 136)
                & (88 + 107 - 138 + 86 ^ 93 + 98 - 190 + 178 ^ -" ".length());
        array[2] = 0x67 ^ 0x20 ^ (0x2b ^ 0x63);
        array[3] = 0xaf ^ 0x9d;
        array[4] = " ".length();
    }
}
