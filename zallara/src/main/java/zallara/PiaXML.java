/*
 * Writes a PresentacionInspeccionesIAS as an XML file for one inspection agent and attaches each
 * inspection's PDF certificate. genera builds a new object through regenera, which copies only the
 * non-blank text fields of the agent, the province and every inspection. regenera also loads the
 * matching PDF from /ALFA/PIAPDF into both the copy and the source. The copy is then marshalled
 * with JAXB to a time-stamped file under /ALFA/PIAENV. decode turns a Base64 file back into raw
 * bytes with the file helpers of GeneraDatosCAC.
 */
package zallara;

import zallara.piacac.GeneraDatosCAC;

import talvovio.AgenteInspector;
import talvovio.DatosInspecciones;
import talvovio.Inspecciones;
import talvovio.PresentacionInspeccionesIAS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;

public class PiaXML {
    PresentacionInspeccionesIAS datosEI;
    PresentacionInspeccionesIAS newEI;
    private org.w3c.dom.Document doc = null;
    private DocumentBuilderFactory dbf;

    int que=0;
    
    /**
     * datosEI is kept by reference, and genera later writes PDF bytes into its inspections.
     */
    public PiaXML(PresentacionInspeccionesIAS datosEI, int que) {
        this.datosEI=datosEI;
        this.que=que;
    }
    /**
     * @return false when the XML file could not be written; the cause is logged.
     */
    public boolean genera(){
        // Only JAXB and I/O failures give false; a null agent or NIF throws NullPointerException
        // out of this method.
        try {
            // Binds the classes of package talvovio. JAXB needs an ObjectFactory or jaxb.index
            // in that package.
            JAXBContext jaxbContext = JAXBContext.newInstance("talvovio");
            
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);  
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8"); 
            // JAXB writes this value as the xsi:schemaLocation attribute of the root element, here
            // the text es_ES.
            marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "es_ES");
            
            Calendar fechaC=Calendar.getInstance();
            // Builds the suffix -yyyyMMddHHmm with zero padding. Calendar months start at 0, hence
            // the +1, so month 0, day 5, hour 9 and minute 7 give the digits 01, 05, 09 and 07.
            // Two runs in the same minute for the same NIF write the same file and the second
            // overwrites it.
            String cadena="-"+String.format("%04d", fechaC.get(Calendar.YEAR))+String.format("%02d", fechaC.get(Calendar.MONTH)+1)
                +String.format("%02d", fechaC.get(Calendar.DAY_OF_MONTH))+String.format("%02d", fechaC.get(Calendar.HOUR_OF_DAY))
                +String.format("%02d", fechaC.get(Calendar.MINUTE));
            System.out.println( datosEI.getAgenteInspector().getNIF());
            // The NIF is trimmed only for the file name; the XML keeps it as copied. mkdirs
            // creates /ALFA/PIAENV when it is missing.
            File fich=new File ("/ALFA/PIAENV/ENVIO-"+datosEI.getAgenteInspector().getNIF().trim()+cadena+".xml");
            fich.getParentFile().mkdirs();
            
            // The copy is marshalled instead of datosEI, so blank source fields stay unset in the
            // output object.
            newEI=new PresentacionInspeccionesIAS();
            regenera(datosEI, newEI);
             
            try (FileOutputStream salida = new FileOutputStream(fich)) {
                marshaller.marshal(newEI, salida);
            }
            System.out.println("generado "+fich.getName());
            return true;
        } catch (JAXBException ex) {
            Logger.getLogger(PiaXML.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(PiaXML.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    private void regenera(PresentacionInspeccionesIAS di, PresentacionInspeccionesIAS dinew) {
        // A fresh agent, data block and empty inspection list are created, so each inspection
        // added below sits at the same index i as in the source.
        dinew.setAgenteInspector(new AgenteInspector());
        dinew.setDatosInspecciones(new DatosInspecciones());
        dinew.getDatosInspecciones().setInspecciones(new ArrayList());
        // Version is copied even when blank. The other fields are copied untrimmed, and only when
        // their trimmed text is non-empty; a null field throws NullPointerException at trim.
        dinew.setVersion(di.getVersion());
        if(di.getAgenteInspector().getDenominacion().trim().length()>0) dinew.getAgenteInspector().setDenominacion(di.getAgenteInspector().getDenominacion());
        if(di.getAgenteInspector().getNIF().trim().length()>0) dinew.getAgenteInspector().setNIF(di.getAgenteInspector().getNIF());
        if(di.getAgenteInspector().getTipo().trim().length()>0) dinew.getAgenteInspector().setTipo(di.getAgenteInspector().getTipo());
        if(di.getDatosInspecciones().getProvincia().trim().length()>0) dinew.getDatosInspecciones().setProvincia(di.getDatosInspecciones().getProvincia());
        // Each source inspection gives exactly one new inspection. The certificate file is not
        // copied from the source but loaded from disk below.
        for(int i=0;i<di.getDatosInspecciones().getInspecciones().size();i++){
            System.out.println(i+" - > "+di.getDatosInspecciones().getInspecciones().get(i).getReferenciaCertificadoInforme());
            Inspecciones insp=new Inspecciones();
            if(di.getDatosInspecciones().getInspecciones().get(i).getCantidadDefectosGraves().trim().length()>0) insp.setCantidadDefectosGraves(di.getDatosInspecciones().getInspecciones().get(i).getCantidadDefectosGraves());
            if(di.getDatosInspecciones().getInspecciones().get(i).getCantidadDefectosLeves().trim().length()>0) insp.setCantidadDefectosLeves(di.getDatosInspecciones().getInspecciones().get(i).getCantidadDefectosLeves());
            if(di.getDatosInspecciones().getInspecciones().get(i).getCantidadDefectosMuyGraves().trim().length()>0) insp.setCantidadDefectosMuyGraves(di.getDatosInspecciones().getInspecciones().get(i).getCantidadDefectosMuyGraves());
            if(di.getDatosInspecciones().getInspecciones().get(i).getFechaComprobacionSubsanacion().trim().length()>0) insp.setFechaComprobacionSubsanacion(di.getDatosInspecciones().getInspecciones().get(i).getFechaComprobacionSubsanacion());
            if(di.getDatosInspecciones().getInspecciones().get(i).getFechaInspeccion().trim().length()>0) insp.setFechaInspeccion(di.getDatosInspecciones().getInspecciones().get(i).getFechaInspeccion());
            if(di.getDatosInspecciones().getInspecciones().get(i).getFechaLimiteParaSubsanar().trim().length()>0) insp.setFechaLimiteParaSubsanar(di.getDatosInspecciones().getInspecciones().get(i).getFechaLimiteParaSubsanar());
            if(di.getDatosInspecciones().getInspecciones().get(i).getFechaProximaInspeccion().trim().length()>0) insp.setFechaProximaInspeccion(di.getDatosInspecciones().getInspecciones().get(i).getFechaProximaInspeccion());
            if(di.getDatosInspecciones().getInspecciones().get(i).getNombreApellidosInspector().trim().length()>0) insp.setNombreApellidosInspector(di.getDatosInspecciones().getInspecciones().get(i).getNombreApellidosInspector());
            if(di.getDatosInspecciones().getInspecciones().get(i).getNumeroRAE().trim().length()>0) insp.setNumeroRAE(di.getDatosInspecciones().getInspecciones().get(i).getNumeroRAE());
            if(di.getDatosInspecciones().getInspecciones().get(i).getPeriodicidadInspecciones().trim().length()>0) insp.setPeriodicidadInspecciones(di.getDatosInspecciones().getInspecciones().get(i).getPeriodicidadInspecciones());
            if(di.getDatosInspecciones().getInspecciones().get(i).getReferenciaCertificadoInforme().trim().length()>0) insp.setReferenciaCertificadoInforme(di.getDatosInspecciones().getInspecciones().get(i).getReferenciaCertificadoInforme());
            if(di.getDatosInspecciones().getInspecciones().get(i).getResultado().trim().length()>0) insp.setResultado(di.getDatosInspecciones().getInspecciones().get(i).getResultado());
            if(di.getDatosInspecciones().getInspecciones().get(i).getTipoInspeccion().trim().length()>0) insp.setTipoInspeccion(di.getDatosInspecciones().getInspecciones().get(i).getTipoInspeccion());
            
            dinew.getDatosInspecciones().getInspecciones().add(insp);
            // Set again after each add, so it ends equal to the number of inspections, for example
            // 3 after three passes.
            dinew.getDatosInspecciones().setNumeroInspecciones(dinew.getDatosInspecciones().getInspecciones().size());
            // '/' is not valid in a file name, so it is replaced. Reference "A/12" looks for
            // /ALFA/PIAPDF/A_12.pdf. It is read from the source, since a blank one is not copied.
            String ficheroPdf=di.getDatosInspecciones().getInspecciones().get(i).getReferenciaCertificadoInforme().replace("/", "_");
            File fpdf=new File("/ALFA/PIAPDF/"+ficheroPdf+".pdf");
            // Creates /ALFA/PIAPDF when it is missing; a reference with no PDF there leaves the
            // certificate field unset.
            fpdf.getParentFile().mkdirs();
           
            byte [] salida64=null;
            if(fpdf.exists()){
                try {
                    // Chunked encoding followed at once by decoding gives back the file's own
                    // bytes. That array is set on both the copy and the source inspection, so
                    // datosEI changes too.
                    salida64 = Base64.encodeBase64(GeneraDatosCAC.loadFileAsBytesArray(fpdf.getAbsolutePath()),true);
                    dinew.getDatosInspecciones().getInspecciones().get(i).setArchivoCertificadoInforme(Base64.decodeBase64(salida64));
                    di.getDatosInspecciones().getInspecciones().get(i).setArchivoCertificadoInforme(Base64.decodeBase64(salida64));
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(PiaXML.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(PiaXML.class.getName()).log(Level.SEVERE, null, ex);
                } catch (Exception ex) {
                    Logger.getLogger(PiaXML.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Reads the whole source file, decodes it as Base64 and writes the raw bytes to targetFile;
     * any error propagates to the caller.
     */
    public static void decode(String sourceFile, String targetFile) throws Exception {
        // Decodes a given Base64 encoded file.
        byte[] decodedBytes = Base64.decodeBase64(GeneraDatosCAC.loadFileAsBytesArray(sourceFile));
        
        GeneraDatosCAC.writeByteArraysToFile(targetFile, decodedBytes);
    }    
}
