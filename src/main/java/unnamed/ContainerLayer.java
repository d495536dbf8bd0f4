/*
 * Layer that wraps its model's contents in a DrawableGroup and forwards node resolution, bounds
 * and drawing to that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends LayerBase {
    public final DrawableGroup compositionLayer;

    public ContainerLayer(AnimationHost host, LayerModel layerModel) {
        super(host, layerModel);
        // The contents are grouped under a ShapeGroupModel named "__container". The group's own
        // contents are then set from two empty lists.
        ShapeGroupModel group = new ShapeGroupModel("__container", layerModel.getContents(), false);
        compositionLayer = new DrawableGroup(host, this, group);
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void resolveChildNode(Node node, int i, List<Node> list, Node node2) {
        compositionLayer.resolveNode(node, i, list, node2);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // Base bounds are computed first. The group is then measured with the inherited
        // boundsMatrix rather than the caller's matrix.
        super.getBounds(rectF, matrix, z);
        compositionLayer.getBounds(rectF, boundsMatrix, z);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int i) {
        compositionLayer.draw(canvas, matrix, i);
    }
}
