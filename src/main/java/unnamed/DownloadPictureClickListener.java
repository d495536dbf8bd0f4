/*
 * Handles a dialog button by queueing a download of a picture URL through the system
 * DownloadManager. The file lands in the shared Pictures directory under the given file name. The
 * owner supplies the context and receives an error message when the request cannot be set up.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;

public final class DownloadPictureClickListener implements DialogInterface.OnClickListener {
   public final String url;
   public final String fileName;
   public final PictureOwner owner;

   public DownloadPictureClickListener(PictureOwner owner, String url, String fileName) {
      this.owner = owner;
      this.url = url;
      this.fileName = fileName;
   }

   public final void onClick(DialogInterface dialog, int which) {
      DownloadManager manager = (DownloadManager)PictureOwner.contextOf(this.owner).getSystemService("download");

      try {
         String url = this.url;
         // Despite the local name, this value is the destination file name, not a download
         // description.
         String description = this.fileName;
         DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
         request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, description);
         zzr.zzkr();
         zzj.zza(request);
         manager.enqueue(request);
      } catch (IllegalStateException e) {
         this.owner.logError("Could not store picture.");
      }
   }
}
