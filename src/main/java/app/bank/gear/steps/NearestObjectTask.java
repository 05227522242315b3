package app.bank.gear.steps;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.widgets.Production;

public class NearestObjectTask extends FurnaceTask {
    private static int[] constants;
    private final int objectId;

    static {
        NearestObjectTask.initConstants();
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    public NearestObjectTask(final String s, final int objectId) {
        super(s);
        this.objectId = objectId;
    }

    private static void initConstants() {
        (constants = new int[2])[0] = " ".length();
        NearestObjectTask.constants[1] = 43 + 8 - -47 + 47 ^ 108 + 106 - 169 + 100;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    @Override
    public boolean execute(final BlastFurnaceController blastFurnaceController) {
        final TileObject nearest = TileObjects.getNearest(new int[] { this.objectId });
        if (!isNull(nearest)) {
            if (isTrue(Production.isOpen() ? 1 : 0)) {
                Production.choosePreviousOption();
                return NearestObjectTask.constants[0] != 0;
            }
            nearest.interact(NearestObjectTask.constants[1]);
            return NearestObjectTask.constants[0] != 0;
        } else {
            return NearestObjectTask.constants[1] != 0;
        }
    }

    public int getObjectId() {
        return this.objectId;
    }
}
