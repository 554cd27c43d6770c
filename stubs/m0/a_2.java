// Stand-in for androidx.cardview's package-private CardViewDelegate under its shrunk name, which app.api.ApiRequests
// takes as a parameter type: getCardView is the card the delegate belongs to.
package m0;

import android.view.View;

public interface a_2 {
    View getCardView();
}
