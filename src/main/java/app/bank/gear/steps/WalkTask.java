package app.bank.gear.steps;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class WalkTask extends FurnaceTask
{
    private static int[] constants;
    private final WorldPoint destination;

    static {
        WalkTask.initConstants();
    }

    public WalkTask(final String s, final WorldPoint destination) {
        super(s);
        this.destination = destination;
    }

    public WorldPoint getDestination() {
        return this.destination;
    }

    @Override
    public boolean execute(final BlastFurnaceController blastFurnaceController) {
        Movement.setDestination(this.destination);
        return WalkTask.constants[0] != 0;
    }

    private static void initConstants() {
        (constants = new int[1])[0] = " ".length();
    }
}
