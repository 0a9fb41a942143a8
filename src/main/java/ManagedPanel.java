import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JPanel;

/**
 * ManagedPanel
 * a panel that places its components on a GridBagLayout
 *
 */
public class ManagedPanel extends JPanel {

    public ManagedPanel() {
        super(new GridBagLayout());
    }

    /**
     * adds a component at grid cell x/y, spanning width by height cells;
     * it fills its cell both ways and takes extra space by the weights
     */
    public void addComponent(Component c, int x, int y, int width, int height,
                             double weightx, double weighty) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = GridBagConstraints.BOTH;
        add(c, gbc);
    }
}
