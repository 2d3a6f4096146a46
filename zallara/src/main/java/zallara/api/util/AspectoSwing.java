package zallara.api.util;

import java.util.Properties;

import javax.swing.UIManager;

/**
 * El aspecto (look and feel) de Swing que usa la aplicación, guardado por el nombre de su clase
 * en la clave aspecto.lookandfeel.
 */
public class AspectoSwing {

    private String lookAndFeel;

    public AspectoSwing(Properties prop) throws Exception {
        fromProperties(prop);
    }

    /**
     * Sin la clave se queda el aspecto en uso. El aspecto leído se aplica con UIManager.
     */
    public void fromProperties(Properties prop) throws Exception {
        lookAndFeel = prop.getProperty("aspecto.lookandfeel", UIManager.getLookAndFeel().getClass().getName());
        UIManager.setLookAndFeel(lookAndFeel);
    }

    public Properties toProperties() {
        Properties prop = new Properties();
        prop.setProperty("aspecto.lookandfeel", lookAndFeel);
        return prop;
    }
}
