// Stand-in: the IGA (in-game ads) service's callback interface, which the SDK's
// IgaServiceAdapter implements and the service calls. The interface only.
package com.pokkt.igaservice;

public interface IGAServiceProvider {
    void updateIGAData(String isDPS);

    void fetchAssets(String contentId);

    void trackFUClick(int program_id, String contentId);
}
