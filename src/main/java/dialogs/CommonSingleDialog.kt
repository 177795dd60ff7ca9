package dialogs

import android.content.Context
import com.quavevio.garrevel.R

/**
 * A title with a confirm button only.
 */
class CommonSingleDialog(context: Context) : CommonDialog(context, R.layout.common_single_dialog)
