package unnamed;

import com.fenlera.ota.dto.Product;

/**
 * One T-money product of the OTA product list, as its response record reads it: the OTA product
 * under the name the OTA screen and its parser use. Its description is the product name.
 */
public class ReportEntry extends Product {

    public ReportEntry(String pbcmCd, String cardPrdId, String cardPrdNm, String cappSvcId, String cardStaCd) {
        super(pbcmCd, cardPrdId, cardPrdNm, cappSvcId, cardStaCd);
    }

    public String getDescription() {
        return getCARD_PRD_NM();
    }
}
