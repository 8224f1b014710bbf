package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The options of a choice row, collected in call order by AppComposablesKt.RegisterEntry. */
public class ItemListModel {
    public final List<BodyPair> items = new ArrayList<>();
}
