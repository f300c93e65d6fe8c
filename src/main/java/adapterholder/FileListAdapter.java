/*
 * Binds each Fold of a file listing into an item_fold row, choosing the icon from whether the
 * entry is a folder and, for files, from the extension string. The name and creation time fill the
 * two text views. Each row gets a click listener and a long-click listener built around the same
 * Fold, so all row actions start from the object bound here. The FileActivity passed in is kept so
 * those listeners can reach the owning screen.
 */
package adapterholder;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.FileActivity;
import com.tordavo.dhome.oa.manager.model.Fold;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class FileListAdapter extends BaseListAdapter {
    /**
     * Public so the row listeners created in convert can reach the screen; it is passed separately
     * from the BaseActivity handed to the superclass.
     */
    public final FileActivity fileActivity;

    public FileListAdapter(FileActivity fileActivity, BaseActivity activity, ArrayList datas) {
        super(activity, R.layout.item_fold, datas);
        this.fileActivity = fileActivity;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object object) {
        Fold fold = (Fold) object;
        if (fold.isIsFolder()) {
            holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_wj);
        } else {
            // Matching is exact and case-sensitive, so "PDF" or "Docx" falls through to the
            // default icon; a null extension makes the String switch throw NullPointerException.
            switch (fold.getExt()) {
                case "xls":
                case "xlsx":
                case "xlsm":
                case "xlsmx":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_xls);
                    break;
                case "doc":
                case "docx":
                case "dot":
                case "dotx":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_word);
                    break;
                case "txt":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_wz);
                    break;
                case "pdf":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_pdf);
                    break;
                case "pot":
                case "ppa":
                case "pps":
                case "ppt":
                case "pptx":
                case "thmx":
                case "potx":
                case "ppsx":
                case "ppam":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_ppt);
                    break;
                case "7z":
                case "rar":
                case "zip":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_zip);
                    break;
                case "bmp":
                case "gif":
                case "ico":
                case "jpg":
                case "png":
                case "svg":
                case "tif":
                case "jpeg":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_tp);
                    break;
                case "avi":
                case "wmv":
                case "rm":
                case "rmvb":
                case "flv":
                case "mp4":
                case "mpg":
                case "mov":
                case "swf":
                case "mpeg":
                case "ram":
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_sp);
                    break;
                // Any extension not listed above, including an empty one, gets the generic ic_qt
                // icon.
                default:
                    holder.setImageResource2(R.id.iv_icon, R.mipmap.ic_qt);
                    break;
            }
        }
        holder.setText2(R.id.tv_name, fold.getFileName());
        holder.setText2(R.id.tv_time, fold.getCreateTime());
        // New listener objects are made on every bind, so they always carry the Fold of the row
        // now shown rather than one from a recycled position.
        holder.setItemClick(new FolderClickListener(this, fold));
        holder.itemView.setOnLongClickListener(new FileLongClickListener(this, fold));
    }
}
