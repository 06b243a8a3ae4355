/*
 * Stand-in for the panel of the edisoncor GUI library, which no package registry serves.
 * Only the members the program calls: a panel painted from a first colour to a second one.
 */
package org.edisoncor.gui.panel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class Panel extends JPanel {

    private Color colorPrimario = new Color(0, 153, 153);
    private Color colorSecundario = new Color(0, 188, 212);

    public void setColorPrimario(Color colorPrimario) {
        this.colorPrimario = colorPrimario;
        repaint();
    }

    public void setColorSecundario(Color colorSecundario) {
        this.colorSecundario = colorSecundario;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setPaint(new GradientPaint(0, 0, colorPrimario, 0, getHeight(), colorSecundario));
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.dispose();
    }
}
