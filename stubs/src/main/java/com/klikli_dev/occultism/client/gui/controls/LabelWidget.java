// Stand-in for Occultism's LabelWidget.
package com.klikli_dev.occultism.client.gui.controls;

import java.util.ArrayList;
import java.util.List;

public class LabelWidget {
    public final List<String> lines = new ArrayList<>();

    /**
     * This stub ignores every constructor argument and draws nothing, unlike the real widget,
     * which places and renders its lines; addLine here also keeps lines untranslated.
     */
    public LabelWidget(int x, int y, boolean centered, int width, int height, int color) {}

    public LabelWidget alignRight(boolean alignRight) { return this; }

    public void addLine(String line, boolean translate) { lines.add(line); }
}
