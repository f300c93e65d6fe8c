package android.support.v4.media;

import java.util.List;

public interface MediaChildCallback extends f.c_2
{
    void onFailure();

    void onItemsLoaded(List paramList);
}
