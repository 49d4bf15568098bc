package unnamed;

/**
 * 评分星级变化：type 为注册时的键，givenStars 为选中的星数
 */
public interface StarCallBack {
    void getStar(String type, int givenStars);
}
