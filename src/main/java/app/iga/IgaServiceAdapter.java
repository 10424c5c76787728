/*
 * Implements the provider callbacks by forwarding each one to the shared MainAdHolder singleton,
 * so all three calls act on one holder-wide state.
 */
package app.iga;

import com.pokkt.igaservice.IGAServiceProvider;

import app.data.AdDataUpdater;
import app.core.MainAdHolder;

public class IgaServiceAdapter implements IGAServiceProvider {
    @Override
    public void updateIGAData(String isDPS) {
        // The data update is skipped entirely when no context has been stored in the holder yet;
        // the other two callbacks forward without such a check.
        if (MainAdHolder.getInstance().getIgaContext() != null) {
            AdDataUpdater.updateIgaData(MainAdHolder.getInstance().getIgaContext(), isDPS);
        }
    }

    @Override
    public void fetchAssets(String contentId) {
        MainAdHolder.getInstance().fetchIgaAssets(contentId);
    }

    @Override
    public void trackFUClick(int program_id, String contentId) {
        MainAdHolder.getInstance().trackIgaClick(program_id,contentId);
    }
}
