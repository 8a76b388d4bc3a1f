/*
 * Shows three NumberPicker wheels side by side in an AlertDialog, where each wheel lists the
 * children of the area chosen on the wheel above it. The wheels' own values are the only selection
 * state. areas(level) walks those values down from the province list, and fill writes one level
 * and then refills every lower level at index 0. Scrolling a wheel, setSelectedItem and the
 * constructor all go through fill, and the OK button reads the chosen areas back through areas.
 */
package com.jg.org.select.address.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jg.org.select.address.picker.mode.Area;
import com.jg.org.select.address.picker.mode.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Three wheels, province, city and county, in a dialog; the county list follows the city and the
 * city list follows the province.
 */
public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    /**
     * The wheels last as long as the picker, so every call to show reuses them and keeps their
     * positions.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(activity);
            final int level = i;
            // Changing level i resets every lower level to its first item. For the county wheel,
            // fill(3, 0) returns at once.
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(level + 1, 0));
        }
        // Fills all three wheels at index 0, so the first province, its first city and that city's
        // first county are shown.
        fill(0, 0);
    }

    /** The areas listed on the wheel of the given level: 0 provinces, 1 cities, 2 counties. */
    private List<? extends Area> areas(int level) {
        if (level == 0) {
            return provinces;
        }
        List<? extends Area> parent = areas(level - 1);
        // If the level above is empty, this level is empty too, so get is never called on an empty
        // list.
        if (parent.isEmpty()) {
            return new ArrayList<Area>();
        }
        // For level 2 this reads provinces[wheel 0].children[wheel 1].children, so every upper
        // wheel must already hold an index inside its list.
        return parent.get(wheels[level - 1].getValue()).getChildren();
    }

    /** Lists the areas of a level, selects one of them, and refills the levels below. */
    private void fill(int level, int selected) {
        if (level > 2) {
            return;
        }
        List<? extends Area> list = areas(level);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getAreaName();
        }
        NumberPicker wheel = wheels[level];
        // NumberPicker indexes its displayed names by value, so the old names are cleared before
        // the range changes and cannot be read against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(names.length - 1, 0));
        // An empty list still leaves one blank slot with range 0..0, so no stale names stay on
        // screen. Five cities give range 0..4.
        wheel.setDisplayedValues(names.length == 0 ? new String[]{""} : names);
        wheel.setValue(selected);
        fill(level + 1, 0);
    }

    /**
     * Selects the named province, city and county; returns them when all three are found, else
     * null.
     */
    public Area[] setSelectedItem(String province, String city, String county) {
        String[] names = {province, city, county};
        Area[] found = new Area[3];
        for (int level = 0; level < 3; level++) {
            List<? extends Area> list = areas(level);
            for (int i = 0; i < list.size(); i++) {
                // If two areas share a name, the last one stays selected and is returned. Because
                // fill moves the lower wheels, the next level is searched under this match.
                if (list.get(i).getAreaName().equals(names[level])) {
                    fill(level, i);
                    found[level] = list.get(i);
                }
            }
            if (found[level] == null) {
                return null;
            }
        }
        return found;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        for (NumberPicker wheel : wheels) {
            // A view can have only one parent, so a wheel left in an earlier dialog is detached
            // before the new layout takes it.
            if (wheel.getParent() != null) {
                ((ViewGroup) wheel.getParent()).removeView(wheel);
            }
            layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Area[] picked = new Area[3];
                    for (int level = 0; level < 3; level++) {
                        List<? extends Area> list = areas(level);
                        // An empty level, such as a city with no counties, closes the dialog
                        // without calling the listener.
                        if (list.isEmpty()) {
                            return;
                        }
                        picked[level] = list.get(wheels[level].getValue());
                    }
                    if (listener != null) {
                        listener.onAddressPicked(picked[0], picked[1], picked[2]);
                    }
                })
                .show();
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Area province, Area city, Area county);
    }
}
