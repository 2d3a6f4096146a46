/*
 * Holds the application settings, read from a properties file (conexion.properties unless another
 * name is set) and written back to it. getProp loads the file once and caches it in prop.
 * fromProperties copies the conexion.mostrarinicial flag and hands the same Properties to
 * AspectoSwing. toProperties rebuilds a fresh set from both, which grabar stores under the current
 * file name.
 */
package zallara;

import zallara.api.util.AspectoSwing;
import zallara.api.util.VersionAlfa;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

public class ConfiguracionPIA
{

    private String nombreFileEntorno="conexion.properties";
    private Properties prop;
    private AspectoSwing aspectoSwing;
    private boolean mostrarInicial=true;
    private VersionAlfa versionAlfa;

    public ConfiguracionPIA() {
    }

    public String getNombreFileEntorno() {
        return nombreFileEntorno;
    }

    public void setNombreFileEntorno(String nombreFileEntorno) throws Exception{
        // An empty name falls back to the default file; a null name throws NullPointerException
        // here.
        if(nombreFileEntorno.length()<1) nombreFileEntorno="conexion.properties";
        this.nombreFileEntorno = nombreFileEntorno;
        // Clearing the cache makes getProp read the new file. An AspectoSwing already built is
        // kept and gets the new values through fromProperties.
        prop=null;
        fromProperties(getProp());
    }
    
    private Properties getProp() throws Exception{
        if(prop==null){
            prop=crearProp(getNombreFileEntorno());
        }
        return prop; 
    }

    public void fromProperties(Properties prop) throws Exception {
        // The current value is the default, so a missing key leaves the flag unchanged. Any text
        // other than true, in any letter case, such as yes, gives false.
        setMostrarInicial(Boolean.parseBoolean(prop.getProperty("conexion.mostrarinicial", ""+isMostrarInicial())));
        getAspectoSwing().fromProperties(prop);
    }

    public Properties toProperties() throws Exception {
        Properties misprop=new Properties();
        misprop.setProperty("conexion.mostrarinicial",""+isMostrarInicial());
        suma(misprop, getAspectoSwing().toProperties());
        return misprop;
    }
    
    private void suma(Properties prop1, Properties prop2){
        // Every key of prop2 overwrites the same key in prop1, so an AspectoSwing value wins over
        // the flag if both use one key.
        Enumeration<String> en = (Enumeration<String>)prop2.propertyNames();
        while(en.hasMoreElements()){
            String key=en.nextElement();
            prop1.setProperty(key, prop2.getProperty(key));
        }
    }

    /**
     * @return the mostrarInicial
     */
    public boolean isMostrarInicial() throws Exception {
        // On first call getProp fills prop before fromProperties re-enters this method, so the
        // nested call skips this branch and just returns the field.
        if(prop==null) fromProperties(getProp());
        return mostrarInicial;
    }

    /**
     * @param mostrarInicial the mostrarInicial to set
     */
    public void setMostrarInicial(boolean mostrarInicial) {
        this.mostrarInicial = mostrarInicial;
    }

    /**
     * Devuelve el objeto Properties 
     *
     * @throws Exception si hay algún problema en la lectura del fichero
     */
    private Properties crearProp(String nombreFileEntorno) throws Exception {
        File ficheroprop = new File(nombreFileEntorno);
        Properties proper = new Properties();
        // A missing file gives empty Properties, so every setting keeps its default.
        if (ficheroprop.exists()) {
            try (FileInputStream fi = new FileInputStream(ficheroprop)) {
                proper.load(fi);
            }
        }
        return proper;
    }

    public void grabar() throws Exception {
        guardarProp(toProperties(), getNombreFileEntorno());
    }

    private void guardarProp(Properties prop, String nombreFileEntorno) throws Exception {
        File ficheroprop = new File(nombreFileEntorno);
        FileOutputStream fo = new FileOutputStream(ficheroprop);
        prop.store(fo, ficheroprop.getName());
        fo.close();
    }
    
    public String getTitulo(){
        return "Configuración de la aplicación - "+getNombreFileEntorno();
    }

    public VersionAlfa getVersionAlfa() {
        if(versionAlfa==null) versionAlfa=VersionAlfa.get("pia");
        return versionAlfa;
    }

    /**
     * @return the aspectoSwing
     */
    public AspectoSwing getAspectoSwing() throws Exception {
        if(aspectoSwing==null){
            aspectoSwing=new AspectoSwing(getProp());
        }
        return aspectoSwing;
    }
}
