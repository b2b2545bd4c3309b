/*
 * Plain stand-in for the Greenfoot host program: builds the world named world.lastInstantiated in
 * project.greenfoot, shows it in a window and runs act cycles until the window is closed.
 */
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public final class Launcher
{
    public static void main(String[] args) throws Exception
    {
        String name = World.setting("world.lastInstantiated");
        World world = (World) Class.forName(name).getDeclaredConstructor().newInstance();
        JPanel view = new JPanel() {
            @Override
            protected void paintComponent(Graphics g)
            {
                Graphics2D g2 = (Graphics2D) g;
                g2.drawImage(world.getBackground().image, 0, 0, null);
                for (Actor actor : world.actors) {
                    if (actor.getImage() == null) continue;
                    BufferedImage image = actor.getImage().image;
                    AffineTransform at = AffineTransform.getRotateInstance(
                        Math.toRadians(actor.getRotation()), actor.getX(), actor.getY());
                    at.translate(actor.getX() - image.getWidth() / 2.0, actor.getY() - image.getHeight() / 2.0);
                    g2.drawImage(image, at, null);
                }
            }
        };
        view.setPreferredSize(new Dimension(world.width, world.height));
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(name);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(view);
            frame.pack();
            frame.setVisible(true);
            // Cycles start at once and run every 20 ms; Greenfoot itself shows the world paused
            // until Run is pressed and sets the pace with its speed slider.
            new Timer(20, e -> {
                world.runCycle();
                view.repaint();
            }).start();
        });
    }
}
