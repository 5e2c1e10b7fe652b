/*
 * Holds two lazily built item lists and finds an entry in the second list by its style.
 */
package app.model;

import app.ui3.ShapeFactory;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemLookup {
   /**
    * Each list is built by its ShapeFactory on the first getValue and reused afterwards.
    */
   public static final Lazy primaryItems = LazyKt.lazy(new ShapeFactory(4));
   public static final Lazy items = LazyKt.lazy(new ShapeFactory(5));

   /**
    * Scans items in order, comparing style by reference, and returns the first match. It throws
    * NoSuchElementException when nothing matches.
    */
   public static ViewState findById(PetState id) {
      Intrinsics.checkNotNullParameter(id, "id");
      Iterator iterator = ((List)items.getValue()).iterator();

      while(iterator.hasNext()) {
         ViewState state = (ViewState)iterator.next();
         if(state.style == id) {
            return state;
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }
}
