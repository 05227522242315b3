package app.bank.gear.steps;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.widgets.Widgets;

public class WidgetClickTask extends FurnaceTask
{
    private final WidgetInfo widgetInfo;

    private static int[] constants;
    static {
        initConstants();
    }

    public WidgetInfo getWidgetInfo()
    {
        return this.widgetInfo;
    }
    public WidgetClickTask(String name, WidgetInfo widgetInfo)
    {
        super(name);
        this.widgetInfo = widgetInfo;
    }

    @Override
    public boolean execute(BlastFurnaceController controller) {
        Widget widget = Widgets.get(this.widgetInfo);
        if (isNull(widget)) {
            return WidgetClickTask.constants[0] != 0;
        }
        widget.interact(WidgetClickTask.constants[0]);
        return WidgetClickTask.constants[1] != 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static void initConstants() {
        (constants = new int[2])[0] = ((0x37 ^ 0x27 ^ (0xC5 ^ 0x8E)) & (0x9B ^ 0xAD ^ (0x73 ^ 5) ^ -" ".length())) << (101 + 184 - 222 + 113 ^ 21 + 158 - 141 + 171) >> (160 + 37 - -21 + 17 ^ 18 + 140 - -59 + 9);
        WidgetClickTask.constants[1] = " ".length();
    }
}
