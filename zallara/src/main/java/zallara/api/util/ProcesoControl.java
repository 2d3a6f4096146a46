package zallara.api.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Informa del avance de un proceso: fase 0 inicio, 1 avance, 2 final.
 */
public class ProcesoControl {

    private static final Log LOG = LogFactory.getLog(ProcesoControl.class);

    public ProcesoControl() {
    }

    /**
     * Registra el mensaje en el log cuando mostrar es true.
     */
    public void procesaMsj(String msj, int fase, boolean mostrar) {
        if (!mostrar) {
            return;
        }
        switch (fase) {
            case 0:
                LOG.info("Inicio: " + msj);
                break;
            case 2:
                LOG.info("Final: " + msj);
                break;
            default:
                LOG.info(msj);
        }
    }
}
