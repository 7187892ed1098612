/*
 * Builds the menu bar and records, for each item, an optional enable condition and an optional
 * selection condition, in two maps that ActionSet.refreshMenus applies. The helpers add, setting
 * and choice register an item, its listener and its conditions in one step, and each listener is
 * built with this menu. Settings check items take their checked state from SettingsStore through
 * StoredValueCondition. Look-and-feel, font-size and navigation items are plain choices whose
 * action command carries the chosen value. The refresh timer is started as the last step of
 * construction.
 */
package com.solveVan.tunerStudio;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.UIManager;

import com.solveVan.ui.EnableCondition;
import com.solveVan.ui.SelectionCondition;
import com.solveVan.ui.ToggleMenuItem;

/**
 * The main window's menu; a timer applies each item's conditions every 500 ms.
 */
class MainMenu extends JMenuBar {
    /**
     * The window the menu is built for, taken from the constructor argument.
     */
    final Window parentWindow;
    /**
     * Created before the condition maps below are initialized; ActionSet only keeps the reference
     * for later calls.
     */
    final ActionSet actions = new ActionSet(this);
    /**
     * LinkedHashMap keeps items in the order they were added, so refreshMenus visits them in menu
     * order.
     */
    final Map<JMenuItem, EnableCondition> enableConditions = new LinkedHashMap<>();
    final Map<JMenuItem, SelectionCondition> selectionConditions = new LinkedHashMap<>();
    /**
     * Created here but started only at the end of the constructor, once every item is registered.
     */
    final Timer refreshTimer = new Timer(500, new MenuRefreshListener(this));
    private final JMenu navigationMenu = new JMenu("Navigation Style");

    MainMenu(Window parentWindow) {
        this.parentWindow = parentWindow;
        JMenu file = add(new JMenu("File"));
        // Each File item pairs a listener with an enable condition, except Exit, which has none
        // and keeps its default enabled state.
        add(file, new JMenuItem("Open Project..."), new ListDialogListener(this), new NoProjectCondition(this), null);
        add(file, new JMenuItem("Close Project"), new CloseProjectListener(this), new ProjectOpenCondition(this), null);
        add(file, new JMenuItem("Save Project"), new SaveProjectListener(this), new ProjectNotTempCondition(this), null);
        add(file, new JMenuItem("Refresh Project"), new ProjectRefreshListener(this), new ProjectOpenCondition(this),
                null);
        add(file, new JMenuItem("Exit"), new FrameCloseListener(this), null, null);

        JMenu options = add(new JMenu("Options"));
        setting(options, "Boolean", new BooleanSettingListener(this), SettingsStore.BOOLEAN_SETTING_KEY, "false");
        setting(options, "Option", new OptionToggleListener(this), SettingsStore.OPTION_SETTING_KEY, "false");
        setting(options, "Toggle", new SettingToggleListener(this), SettingsStore.TOGGLE_SETTING_KEY, "false");
        setting(options, "Display", new DisplayToggleListener(this), SettingsStore.DISPLAY_SETTING_KEY, "false");
        // Dependent defaults to "true", so it shows checked while the setting is unset; the other
        // four show unchecked.
        setting(options, "Dependent", new DependentToggleListener(this), SettingsStore.DEPENDENT_SETTING_KEY, "true");
        // Secondary has both an enable and a selection condition, so refreshMenus updates it in
        // both passes.
        add(options, new ToggleMenuItem("Secondary"), new SecondaryToggleListener(this),
                new DependentToggleCondition(this), new SecondaryToggleCondition(this));
        add(options, new ToggleMenuItem("Tertiary"), new TertiaryToggleListener(this), null,
                new TertiaryToggleCondition(this));
        add(options, new ToggleMenuItem("Quaternary"), new QuaternaryToggleListener(this), null,
                new QuaternaryToggleCondition(this));
        add(options, new ToggleMenuItem("Restart"), new RestartNoticeListener(this), null,
                new SettingEnabledCondition(this));
        add(options, new ToggleMenuItem("Alternate Restart"), new SettingRestartListener(this), null,
                new AltSettingCondition(this));
        JMenu radio = (JMenu) options.add(new JMenu("Radio Option"));
        ButtonGroup radioGroup = new ButtonGroup();
        for (String command : new String[] { "A", "B" }) {
            // With a null default, neither A nor B is checked until radioOption has been stored;
            // the group keeps at most one checked.
            radioGroup.add(add(radio, new ToggleMenuItem(command), new RadioOptionListener(this), null,
                    new StoredValueCondition(SettingsStore.RADIO_OPTION_KEY, command, null)));
        }
        JMenu lookAndFeel = (JMenu) options.add(new JMenu("Look and Feel"));
        ButtonGroup lookAndFeelGroup = new ButtonGroup();
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            JMenuItem item = choice(lookAndFeel, lookAndFeelGroup, info.getName(), info.getClassName(),
                    new CheckBoxOptionListener(this));
            // Only the initial check follows the installed look and feel; these items have no
            // selection condition, so afterwards the group alone tracks the choice.
            item.setSelected(info.getClassName().equals(UIManager.getLookAndFeel().getClass().getName()));
        }
        JMenu fontSize = (JMenu) options.add(new JMenu("Font Size"));
        ButtonGroup fontSizeGroup = new ButtonGroup();
        for (String size : new String[] { "12", "14", "16" }) {
            // No font size is checked at start, since these items get neither a selection
            // condition nor an initial selection.
            choice(fontSize, fontSizeGroup, size, size, new CheckBoxSelectListener(this));
        }
        options.add(this.navigationMenu);
        for (String style : new String[] { "Top", "Left" }) {
            // No ButtonGroup here: setNavigationStyle checks one item and clears the others
            // itself.
            choice(this.navigationMenu, null, style, style, new NavigationStyleListener(this));
        }
        add(options, new JMenuItem("Reload Settings"), new ReloadActionListener(this), null, null);
        add(options, new JMenuItem("Reset Settings"), new ResetListener(this), null, null);

        JMenu communications = add(new JMenu("Communications"));
        add(communications, new ToggleMenuItem("Work Offline"), new ConnectToggleListener(this),
                new ConnectedProjectCondition(this), new NotRunningCondition(this));

        JMenu dataLogging = add(new JMenu("Data Logging"));
        // add returns the item, so the action command is set after registration; "startLog" and
        // "replayLog" are the two commands ActionSet.dispatchCommand accepts.
        add(dataLogging, new JMenuItem("Start Logging"), new CommandDispatchListener(this),
                new ProjectOpenCondition(this), null).setActionCommand("startLog");
        add(dataLogging, new JMenuItem("Replay Log..."), new CommandDispatchListener(this), null, null)
                .setActionCommand("replayLog");
        add(dataLogging, new JMenuItem("Stop"), new MenuDispatchListener(this), new LoggerActiveCondition(this), null);
        add(dataLogging, new JMenuItem("Open in Log Viewer"), new ObjectActionListener(this),
                new ProjectOpenCondition(this), null).addMouseListener(new LogViewerResetMouseAdapter(this));

        JMenu view = add(new JMenu("View"));
        add(view, new JMenuItem("Output Channels"), new ViewActionListener(this), null, null);
        add(view, new JMenuItem("Maximize"), new FrameActionListener(this), null, null);
        add(view, new JMenuItem("Minimize"), new IconActionListener(this), null, null);
        add(view, new JMenuItem("Full Screen"), new FrameEventListener(this), null, null);

        JMenu help = add(new JMenu("Help"));
        add(help, new JMenuItem("Check for Updates"), new UpdateCheckListener(this), null, null);
        add(help, new JMenuItem("Upgrade..."), new MenuActionListener(new WebsiteOpenAction(this)), null, null);
        // "about" is the only name ActionSet.openDialog accepts.
        add(help, new JMenuItem("About"), new DialogOpenListener(this), null, null).setName("about");

        // Started last, so the first refresh sees every registered item.
        this.refreshTimer.start();
    }

    private JMenuItem add(JMenu menu, JMenuItem item, ActionListener listener, EnableCondition enabled,
            SelectionCondition checked) {
        // A null condition leaves the item out of that map, so refreshMenus never changes that
        // state of the item.
        item.addActionListener(listener);
        if (enabled != null) {
            this.enableConditions.put(item, enabled);
        }
        if (checked != null) {
            this.selectionConditions.put(item, checked);
        }
        // JMenu.add returns the item it was given, which lets callers chain setActionCommand or
        // setName.
        return menu.add(item);
    }

    /**
     * A check item showing the "true"/"false" setting that its listener writes.
     */
    private void setting(JMenu menu, String text, ActionListener listener, String key, String defaultValue) {
        // Checked exactly when the stored value equals "true"; defaultValue stands in while the
        // key is unset.
        add(menu, new ToggleMenuItem(text), listener, null, new StoredValueCondition(key, "true", defaultValue));
    }

    /**
     * A check item whose action command names the choice.
     */
    private JMenuItem choice(JMenu menu, ButtonGroup group, String text, String command, ActionListener listener) {
        // Choice items get no condition, so their checked state changes only through clicks, their
        // group, or code such as setNavigationStyle.
        JMenuItem item = add(menu, new ToggleMenuItem(text), listener, null, null);
        item.setActionCommand(command);
        // A null group leaves checking to the caller.
        if (group != null) {
            group.add(item);
        }
        return item;
    }

    /**
     * Checks the matching Navigation Style item only and puts the tabs on that side.
     */
    void setNavigationStyle(String style) {
        // Every component is cast to JMenuItem, and all of them come from choice; a style other
        // than Top or Left leaves every item unchecked and uses top placement.
        for (Component item : this.navigationMenu.getMenuComponents()) {
            ((JMenuItem) item).setSelected(style.equals(((JMenuItem) item).getActionCommand()));
        }
        // The tabbed panel must already be registered in ApplicationContext when this runs.
        ApplicationContext.getInstance().getTabbedPanel()
                .setTabPlacement("Left".equals(style) ? JTabbedPane.LEFT : JTabbedPane.TOP);
    }
}
