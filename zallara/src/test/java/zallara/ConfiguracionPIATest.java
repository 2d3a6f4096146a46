/*
 * Checks that ConfiguracionPIA saves its settings to the properties file and that a second
 * instance reads them back. It also checks that pointing an instance at a file applies the
 * look-and-feel stored there, and that an empty file name falls back to a default name.
 */
package zallara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.UIManager;

import org.junit.Test;

public class ConfiguracionPIATest {

    @Test
    public void loGrabadoLoLeeOtraInstancia() throws Exception {
        // createTempFile followed by delete gives a unique path with no file behind it, so the
        // first instance starts from its defaults.
        File fich = File.createTempFile("conexion", ".properties");
        fich.delete();
        ConfiguracionPIA cfg = new ConfiguracionPIA();
        cfg.setNombreFileEntorno(fich.getPath());
        assertTrue(cfg.isMostrarInicial());
        cfg.setMostrarInicial(false);
        cfg.grabar();

        // A fresh instance on the same path can only see isMostrarInicial false if grabar wrote it
        // to the file.
        ConfiguracionPIA otra = new ConfiguracionPIA();
        otra.setNombreFileEntorno(fich.getPath());
        assertFalse(otra.isMostrarInicial());
        // grabar stores the class name of whatever look-and-feel is installed at that moment, not
        // a fixed value.
        assertEquals(UIManager.getLookAndFeel().getClass().getName(),
                otra.toProperties().getProperty("aspecto.lookandfeel"));
        assertEquals("Configuración de la aplicación - " + fich.getPath(), otra.getTitulo());
        assertTrue(otra.getVersionAlfa().toString().startsWith("pia "));
        fich.delete();
    }

    @Test
    public void aplicaElAspectoLeidoYElNombreVacioEsElDeSiempre() throws Exception {
        File fich = File.createTempFile("conexion", ".properties");
        Files.write(fich.toPath(), "aspecto.lookandfeel=javax.swing.plaf.nimbus.NimbusLookAndFeel\n".getBytes());
        ConfiguracionPIA cfg = new ConfiguracionPIA();
        cfg.setNombreFileEntorno(fich.getPath());
        // Setting the file name applies the stored look-and-feel at once. It changes the global
        // UIManager state for the rest of the JVM.
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        fich.delete();

        // An empty name is not kept as given. The getter then reports conexion.properties.
        cfg.setNombreFileEntorno("");
        assertEquals("conexion.properties", cfg.getNombreFileEntorno());
    }
}
